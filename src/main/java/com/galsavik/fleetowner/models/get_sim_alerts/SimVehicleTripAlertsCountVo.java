/*
 * Plain holder, with no JSON annotations, that groups an int icon, a count, a display name and a
 * list of Alerts with a selection flag. Every field is public and also has a getter and setter.
 */
package com.galsavik.fleetowner.models.get_sim_alerts;

import java.util.List;

public class SimVehicleTripAlertsCountVo {

	public int icon;
	/**
	 * Kept independently of dataDerivedAlertsList, and nothing here keeps the count in step with
	 * the list size.
	 */
	public int vehicleAlertsCount;
	public String vehicleAlertsName;
	public List<Alerts> dataDerivedAlertsList;

	public SimVehicleTripAlertsCountVo() {

	}
	/**
	 * Declared after the constructor but still initialised to false for each new instance.
	 */
	public boolean isSelected = false;

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public int getVehicleAlertsCount() {
		return vehicleAlertsCount;
	}

	public void setVehicleAlertsCount(int vehicleAlertsCount) {
		this.vehicleAlertsCount = vehicleAlertsCount;
	}

	public String getVehicleAlertsName() {
		return vehicleAlertsName;
	}

	public void setVehicleAlertsName(String vehicleAlertsName) {
		this.vehicleAlertsName = vehicleAlertsName;
	}

	public List<Alerts> getDataDerivedAlertsList() {
		return dataDerivedAlertsList;
	}

	public void setDataDerivedAlertsList(List<Alerts> dataDerivedAlertsList) {
		this.dataDerivedAlertsList = dataDerivedAlertsList;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}
