/*
 * Declares no members; any instance is empty and holds nothing to read.
 */
package com.galsavik.jiohumsafar.models.jiolocaterworker;

public class LteCells {
}
