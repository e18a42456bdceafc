/*
 * Declares an interface with no methods, so implementers provide nothing.
 */
package com.galsavik.cargodriver.interfaces;

public interface UploadDocListInterface
{
}
