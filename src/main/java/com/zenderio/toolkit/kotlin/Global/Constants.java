package com.zenderio.toolkit.kotlin.Global;

/**
 * By default system logging is off; implementations override these getters to change either value.
 */
public interface Constants {
	default boolean getForceLogToSystem(){
		return false;
	} 


	default String getBASE_URL() {
		return "";
	}
}
