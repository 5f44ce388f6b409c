/*
 * Declares an empty public class with no fields or methods.
 */
package com.brarobex.banma;

public class DataBindingInfo {
}
