/*
 * Builds a path by appending up to three slash-prefixed segments to a fixed base. Every setter
 * overwrites all three segments and returns the builder for chaining; build only reads them.
 */
package com.quasanor.ksas;

public class PathBuilder {
	final String basePath;
	String firstSegment, secondSegment, thirdSegment;
	
	public PathBuilder(final String basePath) {
		this.basePath = basePath;
	}
	
	public PathBuilder setSegments(final String firstSegment, final String secondSegment, final String thirdSegment) {
		this.firstSegment = firstSegment;
		this.secondSegment = secondSegment;
		this.thirdSegment = thirdSegment;
		
		return this;
	}
	
	public PathBuilder setFirstSegment(final String firstSegment) {
		// Clears the second and third segments, so values from an earlier call are not kept.
		this.setSegments(firstSegment, null, null);
		
		return this;
	}
	
	public PathBuilder appendSegments(final String firstSegment, final String secondSegment) {
		this.setSegments(firstSegment, secondSegment, null);
		
		return this;
	}
	
	public String build() {
		String path = basePath;
		
		// Segments nest: one is added only after every earlier one was. With base "api" and
		// segments "a", an empty second and "c", the result is "api/a".
		if (!StringChecks.isEmpty(this.firstSegment)) {
			path = path.concat("/" + this.firstSegment);
			
			if (!StringChecks.isEmpty(this.secondSegment)) {
				path = path.concat("/" + this.secondSegment);
				
				if (!StringChecks.isEmpty(this.thirdSegment)) {
					path = path.concat("/" + this.thirdSegment);
				}
			}
		} else if (!StringChecks.isEmpty(this.secondSegment) && !StringChecks.isEmpty(this.thirdSegment)) {
			// Without a first segment, the other two are only appended together
			path = path.concat("/" + this.secondSegment + "/" + this.thirdSegment);
		}
		
		return path;
	}
}
