/*
 * Declares a final class with no fields or methods.
 */
package com.talmevia.xelorians.main;

public final class EmptyStub {
}
