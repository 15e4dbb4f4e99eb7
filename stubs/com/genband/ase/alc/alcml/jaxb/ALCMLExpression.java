/*
 * Stand-in for the service engine's ALCMLExpression: evaluates the ${name} references in an
 * attribute against the call's context.
 */
package com.genband.ase.alc.alcml.jaxb;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ALCMLExpression
{
	private static final Pattern REFERENCE = Pattern.compile("\\$\\{([^}]*)\\}");

	/**
	 * Replaces each ${name} by the value of that context variable, or by nothing when it has none.
	 */
	public static String toString(ServiceContext context, String text)
	{
		if (text == null)
			return null;
		Matcher matcher = REFERENCE.matcher(text);
		StringBuilder evaluated = new StringBuilder();
		while (matcher.find())
		{
			String value = context.getAttribute(matcher.group(1));
			matcher.appendReplacement(evaluated, Matcher.quoteReplacement(value == null ? "" : value));
		}
		matcher.appendTail(evaluated);
		return evaluated.toString();
	}
}
