package com.galsavik.cargodriver.model.tripstart;

public class CargoDriverTripStartResponse {
}
