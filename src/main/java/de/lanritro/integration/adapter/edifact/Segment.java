/*
 * Holds one segment as a tag, a list of reference strings and a list of composites, where each
 * composite is a list of field strings, and prints them in readable form.
 */
package de.lanritro.integration.adapter.edifact;

import java.util.ArrayList;
import java.util.List;

public class Segment implements OutputElement {
	
    private String tag;
    private List<String> references;
    private List<List<String>> components;


    /**
     * The lists start empty so toString works before any setter is called; the setters store the
     * given list as is.
     */
    public Segment() {
            references = new ArrayList<String>();
            components = new ArrayList<List<String>>();
    }


    public String getTag() {
            return tag;
    }


    public void setTag(String tag) {
            this.tag = tag;
    }


    public List<String> getReferences() {
            return references;
    }


    public void setReferences(List<String> references) {
            this.references = references;
    }


    public List<List<String>> getComponents() {
            return components;
    }


    public void setComponents(List<List<String>> components) {
            this.components = components;
    }


    /**
     * For tag NAD, references [1, 2] and composites [[BY], [123, 9]], the result is NAD --> 1 | 2
     * <BY> <123|9>; a null tag prints as null.
     */
    @Override
    public String toString() {
            StringBuilder out = new StringBuilder();
            out.append(getTag());
            String sep = " --> ";
            for (String ref : getReferences()) {
                    out.append(sep);
                    out.append(ref);
                    sep = " | ";
            }
            for (List<String> comp : getComponents()) {
                    out.append(" <");
                    sep = "";
                    for (String data : comp) {
                            out.append(sep);
                            out.append(data);
                            sep = "|";
                    }
                    out.append(">");
            }
            return out.toString();
    }
}
