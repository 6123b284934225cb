/*
 * Turns an EdifactFile into bytes. write checks its arguments and passes them to a fresh Worker.
 * The Worker writes a UNA string, then each segment with its separators and escapes, and closes
 * every segment with the terminator. Encoding starts as US-ASCII and changes after the UNB segment
 * to the charset named by its code, such as UNOC.
 */
package de.lanritro.integration.adapter.edifact;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EdifactWriter {

	/**
	 * All four checks run before any byte is written, so a rejected file leaves the stream
	 * untouched.
	 */
	public void write(OutputStream outstream, EdifactFile file) throws IOException {
		if (outstream == null) {
			throw new IllegalArgumentException("outstream cannot be null");
		}
		if (file == null) {
			throw new IllegalArgumentException("EdifactFile cannot be null");
		}
		if (!file.hasValidSeparators()) {
			throw new IllegalArgumentException("EdifactFile does not have a valid set of separators");
		}
		if (file.getSegments() == null) {
			throw new IllegalArgumentException("EdifactFile cannot have null for segments");
		}

		// re-entrant via new Worker object per call
		Worker worker = new Worker();
		worker.write(outstream, file);
	}

	static class Worker {
		private final Map<String, Charset> charsetmap = new HashMap<String, Charset>();
		private OutputStream out;
		private EdifactFile edifile;
		private Charset charset;
		private CharsetEncoder encoder;
		/**
		 * Holds the characters that get the release indicator in front of them; the decimal
		 * separator is not added, so it is written as is.
		 */
		private final Set<Character> escapeSet;

		Worker() {
			charsetmap.put("UNOA", Charset.forName("US-ASCII"));
			charsetmap.put("UNOB", Charset.forName("US-ASCII"));
			charsetmap.put("UNOC", Charset.forName("ISO-8859-1"));
			charsetmap.put("UNOD", Charset.forName("ISO-8859-2"));
			charsetmap.put("UNOE", Charset.forName("ISO-8859-5"));
			charsetmap.put("UNOF", Charset.forName("ISO-8859-7"));

			escapeSet = new HashSet<Character>();
		}

		public void write(OutputStream outstream, EdifactFile file) throws IOException {
			edifile = file;
			out = outstream;

			escapeSet.clear();
			escapeSet.add(edifile.getComponentSeparator());
			escapeSet.add(edifile.getDataSeparator());
			escapeSet.add(edifile.getReleaseIndicator());
			escapeSet.add(edifile.getSegmentTerminator());

			// start with default no-extended
			setCharset(charsetmap.get("UNOA"));

			// Written raw, so the separators in it are not escaped.
			String una = createUNA();
			writeRaw(una);

			// fieldSeparator holds the component separator that goes between fields of a
			// composite, and compositeSeparator holds the data separator that goes between
			// composites.
			String fieldSeparator = edifile.getComponentSeparator().toString();
			String compositeSeparator = edifile.getDataSeparator().toString();
			// Each separator starts empty and is set after the first item, so it appears only
			// between items: with : and + as separators, [[BGM],[220,9]] becomes BGM+220:9 and
			// then the terminator.
			for (List<List<String>> segment : edifile.getSegments()) {
				String sepComposite = "";
				for (List<String> composite : segment) {
					writeRaw(sepComposite);
					String sepField = "";
					for (String field : composite) {
						writeRaw(sepField);
						writeEscaped(field);
						sepField = fieldSeparator;
					}
					sepComposite = compositeSeparator;
				}

				// TODO: need line breaks?
				writeRaw(edifile.getSegmentTerminator().toString());

				// The switch comes after the UNB terminator is written, so UNB itself goes out in
				// US-ASCII; for UNB+UNOC:3, segment.get(1).get(0) is UNOC and later segments use
				// ISO-8859-1.
				if (isUNB(segment)) {
					String codeset = segment.get(1).get(0);
					Charset newCharset = charsetmap.get(codeset);
					if (newCharset == null) {
						// invalid codeset; go to default
						newCharset = charsetmap.get("UNOA");
					}
					setCharset(newCharset);
				}
			}
		}

		/**
		 * Expects a segment whose first composite has at least one field; when this returns true,
		 * the caller also reads a second composite.
		 */
		private boolean isUNB(List<List<String>> data) {
			String tag = data.get(0).get(0);
			return "UNB".equals(tag);
		}

		private void setCharset(Charset charset) {
			this.charset = charset;
			encoder = charset.newEncoder();
		}

		/**
		 * Nine characters with single-character separators: for example UNA:+.? ' with a space in
		 * the sixth position.
		 */
		private String createUNA() {
			StringBuilder una = new StringBuilder(9);
			una.append("UNA");
			una.append(edifile.getComponentSeparator());
			una.append(edifile.getDataSeparator());
			una.append(edifile.getDecimalSeparator());
			una.append(edifile.getReleaseIndicator());
			una.append(' ');
			una.append(edifile.getSegmentTerminator());
			return una.toString();
		}

		/**
		 * Scans for special characters that need to be escaped. We also use this
		 * method to filter out characters not in the charset.
		 *
		 * @param data
		 * @throws IOException
		 */
		private void writeEscaped(String data) throws IOException {
			// The capacity is doubled because every character could gain a release indicator.
			StringBuilder escaped = new StringBuilder(data.length() * 2);
			for (char letter : data.toCharArray()) {
				// The replacement happens before the escape check, so if '?' is the release
				// indicator it is escaped as well and comes out as ??.
				if (!encoder.canEncode(letter)) {
					// replace characters the charset cannot encode
					letter = '?';
				}
				if (escapeSet.contains(letter)) {
					escaped.append(edifile.getReleaseIndicator());
				}
				escaped.append(letter);
			}

			writeRaw(escaped);
		}

		/**
		 * Encodes the text with the current charset and writes the bytes
		 * directly to the output stream.
		 *
		 * @param text
		 * @throws IOException
		 */
		private void writeRaw(CharSequence text) throws IOException {
			// Separators and the UNA text are not filtered like fields, so an unencodable
			// character here makes encode throw a CharacterCodingException, which is an
			// IOException.
			ByteBuffer bb = encoder.encode(CharBuffer.wrap(text));
			while (bb.remaining() > 0) {
				out.write(bb.get());
			}
		}
	}
}
