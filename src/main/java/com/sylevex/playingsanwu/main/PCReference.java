/*
 * Constants for the mod id, display name and short name, plus one SLF4J logger named after the
 * display name.
 */
package com.sylevex.playingsanwu.main;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PCReference
{
	public static final String MOD_ID = "playingsanwu";
	public static final String MOD_NAME = "Playing Sanwu";
	public static final String ABBR_NAME = "PC";

	public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
