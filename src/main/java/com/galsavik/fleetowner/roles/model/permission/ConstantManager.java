/*
 * One list of string maps and one list of lists of string maps, held statically, so every caller
 * reads and changes the same contents for the life of the process.
 */
package com.galsavik.fleetowner.roles.model.permission;

import java.util.ArrayList;
import java.util.HashMap;

public class ConstantManager {
    public static ArrayList<HashMap<String, String>> parentItems = new ArrayList<>();
    public static ArrayList<ArrayList<HashMap<String, String>>> childItems = new ArrayList<>();
}
