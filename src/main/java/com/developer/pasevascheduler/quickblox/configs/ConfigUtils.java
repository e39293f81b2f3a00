/*
 * Reads the named sample configuration file as a JSON string through a new ConfigParser and maps
 * it with Gson onto a SampleConfigs object, which it returns to the caller.
 */
package com.developer.pasevascheduler.quickblox.configs;

import com.developer.pasevascheduler.quickblox.models.SampleConfigs;
import com.google.gson.Gson;

import java.io.IOException;

public class ConfigUtils extends CoreConfigUtils{

    //Returns loaded objects of sample configs
    public static SampleConfigs getSampleConfigs(String sampleConfigsFileName) throws IOException {
        ConfigParser configParser = new ConfigParser();
        Gson gson = new Gson();
        return gson.fromJson(configParser.getConfigsAsJsonString(sampleConfigsFileName), SampleConfigs.class);
    }
}
