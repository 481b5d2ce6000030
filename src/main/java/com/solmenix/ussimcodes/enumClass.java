/*
 * Declares an empty class with no fields or methods.
 */
package com.solmenix.ussimcodes;

public class enumClass {
}
