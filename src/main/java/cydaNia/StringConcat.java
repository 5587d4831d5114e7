/*
 * Joins two strings with +, so a null argument appears as "null".
 */
package cydaNia;

public abstract class StringConcat {
    public static String concat(String s1, String s2) {
        return s1 + s2;
    }
}
