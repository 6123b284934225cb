package de.lanritro.integration.adapter.edifact;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads an EDIFACT file.
 */
public class EdifactReader {

	private final Map<String, Charset> charsetmap = new HashMap<String, Charset>();

	private Character componentSeparator;
	private Character dataSeparator;
	private Character decimalSeparator;
	private Character releaseIndicator;
	private Character segmentTerminator;

	public EdifactReader() {
		charsetmap.put("UNOA", Charset.forName("US-ASCII"));
		charsetmap.put("UNOB", Charset.forName("US-ASCII"));
		charsetmap.put("UNOC", Charset.forName("ISO-8859-1"));
		charsetmap.put("UNOD", Charset.forName("ISO-8859-2"));
		charsetmap.put("UNOE", Charset.forName("ISO-8859-5"));
		charsetmap.put("UNOF", Charset.forName("ISO-8859-7"));

		componentSeparator = ':';
		dataSeparator = '+';
		decimalSeparator = ',';
		releaseIndicator = '?';
		segmentTerminator = '\'';
	}

	/**
	 * Parses the InputStream for an EDIFACT file.
	 *
	 * @param is
	 *            The InputStream. This will not be closed at the end of the
	 *            method, since this method is not responsible for opening it.
	 * @return The EdifactFile object corresponding to the file in the
	 *         InputStream.
	 * @throws IOException
	 * @throws Exception
	 */
	public EdifactFile read(InputStream is) throws IOException, Exception {
		// The UNOA charset (US-ASCII) is used until a UNB segment names another, so the service
		// string and the UNB tag must be plain ASCII.
		CharacterIterator iterator = new CharacterIterator(is, charsetmap.get("UNOA"));
		String text;
		List<List<List<String>>> segments = new ArrayList<List<List<String>>>();
		List<List<String>> data = new ArrayList<List<String>>();
		List<String> components = new ArrayList<String>();

		StringBuilder builder = new StringBuilder(100);
		builder.append(iterator.next()); // U
		builder.append(iterator.next()); // N
		text = builder.toString();
		if (!"UN".equals(text)) {
			throw new Exception("not an UN/EDIFACT interchange");
		}
		// The third character decides the layout: "UNA" means a service string follows, and
		// anything else keeps the separators set in the constructor.
		builder.append(iterator.next()); // A or B
		text = builder.toString();
		if ("UNA".equals(text)) {
			componentSeparator = iterator.next();
			dataSeparator = iterator.next();
			decimalSeparator = iterator.next();
			releaseIndicator = iterator.next();
			// The character between the release indicator and the segment terminator is read but
			// not stored.
			iterator.next();
			segmentTerminator = iterator.next();
			builder = new StringBuilder(100);
			builder.append(iterator.next()); // U
			builder.append(iterator.next()); // N
			builder.append(iterator.next()); // B
		}
		text = builder.toString();
		if (!"UNB".equals(text)) {
			throw new Exception("not an UN/EDIFACT interchange");
		}

		// tell our reader to skip these special characters
		Set<Character> filter = new HashSet<Character>();
		filter.add(componentSeparator);
		filter.add(dataSeparator);
		filter.add(decimalSeparator);
		filter.add(releaseIndicator);
		filter.add(segmentTerminator);
		iterator.setFilter(filter);

		// The builder still holds "UNB" here, so the first segment's tag comes from the header
		// check.
		while (iterator.hasNext()) {
			Character current = iterator.next();
			// The terminator closes the component, the element and the segment, in that order.
			if (segmentTerminator.equals(current)) {
				components.add(builder.toString());
				builder = new StringBuilder();
				data.add(components);
				components = new ArrayList<String>();
				segments.add(data);

				// chance for charset reset, after segment is complete
				if (isUNB(data)) {
					// The second element's first component holds the codeset; for example,
					// UNB+UNOC:3 gives "UNOC", which means ISO-8859-1. Unknown values fall back to
					// UNOA.
					String codeset = data.get(1).get(0);
					Charset newCharset = charsetmap.get(codeset);
					if (newCharset == null) {
						newCharset = charsetmap.get("UNOA");
					}
					iterator.setCharset(newCharset);
				}
				data = new ArrayList<List<String>>();
			} else if (dataSeparator.equals(current)) {
				components.add(builder.toString());
				builder = new StringBuilder();
				data.add(components);
				components = new ArrayList<String>();
			} else if (componentSeparator.equals(current)) {
				components.add(builder.toString());
				builder = new StringBuilder();
			} else if (releaseIndicator.equals(current)) {
				// The character after the release indicator is taken literally, so "?+" yields "+"
				// and not a new element.
				builder.append(iterator.next());
			} else {
				builder.append(current);
			}
		}

		// Only terminated segments are kept; any text after the last terminator is not added.
		EdifactFile es = new EdifactFile();
		es.setComponentSeparator(componentSeparator);
		es.setDataSeparator(dataSeparator);
		es.setDecimalSeparator(decimalSeparator);
		es.setReleaseIndicator(releaseIndicator);
		es.setSegmentTerminator(segmentTerminator);
		es.setSegments(segments);
		return es;
	}

	/**
	 * If this is a UNB segment, return true.
	 */
	private boolean isUNB(List<List<String>> data) {
		// The tag is the first component of the first element.
		String tag = data.get(0).get(0);
		return "UNB".equals(tag);
	}
}
