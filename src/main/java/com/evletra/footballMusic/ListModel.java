/*
 * Holds one flag entry as five strings, each defaulting to "". It is Serializable so that it can
 * travel in an Intent extra from the list screen to the detail screen.
 */
package com.evletra.footballMusic;

import java.io.Serializable;

/*****************************************************************
 * Objects in the flag list
 */

public class ListModel implements Serializable {

	/**
	 * Fixed at 1 so that a serialized instance stays readable by this class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to "", so a getter for a field that was never set returns an empty string rather
	 * than null. The setters store whatever they are given, including null.
	 */
	private String FlagName                    = "";
    private String NativeFlagName        	   = "";
    private String FlagImageName               = "";
    private String FlagFileName 				= "";
    private String AudioURL						= "";
    
    public String getFlagName() {
		return FlagName;
	}
	public void setFlagName(String flagName) {
		this.FlagName = flagName;
	}
	public String getNativeFlagName() {
		return NativeFlagName;
	}
	public void setNativeFlagName(String nativeFlagName) {
		this.NativeFlagName = nativeFlagName;
	}
	public String getFlagImageName() {
		return FlagImageName;
	}
	public void setFlagImageName(String flagImageName) {
		this.FlagImageName = flagImageName;
	}
	public String getFlagFileName() {
		return FlagFileName;
	}
	public void setFlagFileName(String flagFileName) {
		this.FlagFileName = flagFileName;
	}
	public String getAudioURL() {
		return AudioURL;
	}
	public void setAudioURL(String audioURL) {
		this.AudioURL = audioURL;
	}
	
}
