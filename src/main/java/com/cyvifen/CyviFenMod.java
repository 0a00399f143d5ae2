/*
 * Common entry point that only logs a startup line through a logger named after MOD_ID.
 */
package com.cyvifen;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CyviFenMod implements ModInitializer {

    public static final String MOD_ID = "cyvifen";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("CyviFen mod initialized!");
    }
}
