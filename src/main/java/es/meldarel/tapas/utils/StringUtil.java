/*
 * Checks that a string is neither null nor empty; a string of spaces still counts as valid.
 */
package es.meldarel.tapas.utils;

public class StringUtil {
	
	public static boolean isValid(String str){
		
		return (str != null && !str.isEmpty());
		
	}

}
