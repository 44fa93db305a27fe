package com.galtabex.connect.sdk.v1;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Starts the stand-in Connect API from stubs/ once for the whole test run, on a free port, with
 * the data file that ships beside it.
 */
final class StandIn {

    private static URL baseUrl;

    static synchronized URL baseUrl() throws IOException {
        if (baseUrl == null) {
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            final Process process = new ProcessBuilder(java, "stubs/ConnectStandIn.java", "0", "stubs/connect-data.txt")
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            String line = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8")).readLine();
            if (line == null || !line.contains("http://")) {
                throw new IllegalStateException("The stand-in did not start: " + line);
            }
            baseUrl = new URL(line.substring(line.indexOf("http://")));
        }
        return baseUrl;
    }

    static ApiConsumerDetails consumer(String apiKey) {
        ApiConsumerDetails consumer = new ApiConsumerDetails();
        consumer.setApikey(apiKey);
        return consumer;
    }

    static ApiConsumerDetails consumer() {
        return consumer("demo-key");
    }

    static final String HOSPICE = "3b7e9c10-1a2b-4c3d-8e4f-000000000001";
    static final String WILDLIFE = "3b7e9c10-1a2b-4c3d-8e4f-000000000002";
    static final String READING = "3b7e9c10-1a2b-4c3d-8e4f-000000000003";
    static final String MARATHON = "7d2f4a60-5b6c-4d7e-9f80-000000000001";
    static final String RIDE = "7d2f4a60-5b6c-4d7e-9f80-000000000002";
    static final String SWIM = "7d2f4a60-5b6c-4d7e-9f80-000000000003";
    static final String JANE = "a1c5e2d0-6f7a-4b8c-9d0e-000000000001";
    static final String TOM = "a1c5e2d0-6f7a-4b8c-9d0e-000000000002";

    private StandIn() {
    }
}
