// Replacement of the config centre's entry point: the shared Gson and the error logger.
package com.example.configcenter;

import com.google.gson.Gson;

public class Publess {
    private static final Gson GSON = new Gson();
    private static final Logger LOGGER = new Logger();

    public static Gson gson() {
        return GSON;
    }

    public static Logger logger() {
        return LOGGER;
    }
}
