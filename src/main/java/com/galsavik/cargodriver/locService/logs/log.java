/*
 * Class whose constructor accepts one string and does nothing with it.
 */
package com.galsavik.cargodriver.locService.logs;

public class log {
    public log(String string){
    }
}
