/*
 * Holds an immutable name and value and renders them as text in two forms. buildPrefixed puts the
 * name first and adds the value only when it is non-empty, while toString puts the value first and
 * always appends it.
 */
package com.quasanor.ksas;

public class KeyValue {
	
	public static final String PRIMARY_TEXT = "";
	public static final String SECONDARY_TEXT = "";
	
	private final String value;
	private final String name;
	
	public KeyValue(String name, String value) {
		 this.value = value;
		 this.name = name;
	}
	
	public String getName() {
		return name;
	}

	public String buildPrefixed() {
		StringBuilder builder = new StringBuilder();
		builder.append(""+(new StringBuilder().append(StringScrambler.scramble(3, "")).append(name)).toString());
		// A null or empty value is left out entirely, so the result is then only the first prefix
		// followed by the name.
		if(value != null && value.isEmpty() == false) {
			builder.append(""+(new StringBuilder().append(StringScrambler.scramble(-59, "")).append(value)).toString());
		}

		return builder.toString();
		
	}
	
	public interface Listener {
		public void setEntry(KeyValue entry);
		public KeyValue getEntry();
		public void clear();

	}
	
	public String getValue() {
		return value;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		
		// A null value is appended by StringBuilder as the text null, unlike buildPrefixed, which
		// omits it.
		return builder.append(StringScrambler.scramble(1131, "")).append(value).append("" + (new StringBuilder().append(StringScrambler.scramble(4, "")).append(name).append("").toString()).toString()).toString();
	}
	

	
}
