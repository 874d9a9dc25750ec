/*
 * Declares an empty class with no fields or methods.
 */
package com.taltaro.lib_common.utils;

public class SensorsUtils {
}
