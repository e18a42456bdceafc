/*
 * Material block of the trip-creation body, sent under "materialInfo"; all seven values are
 * Strings filled through setters.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialInfo{

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("mtype")
	@Expose
	private String mtype;

	@SerializedName("mtid")
	@Expose
	private String mtid;

	@SerializedName("mcode")
	@Expose
	private String mcode;

	@SerializedName("desc")
	@Expose
	private String desc;

	/**
	 * Codes such as skucode and hsncode are text, so leading zeros and letters pass through
	 * unchanged; any code left unset stays null and is omitted by default Gson.
	 */
	@SerializedName("skucode")
	@Expose
	private String skucode;

	@SerializedName("hsncode")
	@Expose
	private String hsncode;

	public void setSkucode(String skucode){
		this.skucode = skucode;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setMtype(String mtype){
		this.mtype = mtype;
	}

	public void setMtid(String mtid){
		this.mtid = mtid;
	}

	public void setMcode(String mcode){
		this.mcode = mcode;
	}

	public void setHsncode(String hsncode){
		this.hsncode = hsncode;
	}

	public void setDesc(String desc){
		this.desc = desc;
	}
}
