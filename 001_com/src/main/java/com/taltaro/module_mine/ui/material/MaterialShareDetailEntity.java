/*
 * Declares a type with no fields or methods.
 */
package com.taltaro.module_mine.ui.material;

public class MaterialShareDetailEntity {
}
