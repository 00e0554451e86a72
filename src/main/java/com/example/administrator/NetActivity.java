/*
 * Holds the user on a waiting screen until the network answers, then opens MainActivity. onCreate
 * starts a background thread that calls ping. If the first check succeeds it launches MainActivity
 * and finishes. Otherwise it keeps pinging until a check succeeds, the activity is destroyed, or
 * the attempt limit runs out.
 */
package com.example.administrator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;

public class NetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Waits in the background until the network is reachable, then opens the main screen
        Thread myThread = new Thread() {
            @Override
            public void run() {
                try {
                    if (!NetActivity.ping()) {
                        NetActivity.ping();
                        int i = 0;
                        // Each pass can block for about two seconds inside ping, and the
                        // isDestroyed check stops polling once this screen is gone.
                        while (i < 10000000 && !NetActivity.this.isDestroyed()) {
                            if (NetActivity.ping()) {
                                Intent it = new Intent(NetActivity.this.getApplicationContext(), MainActivity.class);
                                NetActivity.this.startActivity(it);
                                // Finishing removes this screen, so Back from MainActivity does
                                // not return here.
                                NetActivity.this.finish();
                                return;
                            }
                            i++;
                        }
                    } else {
                        Intent it2 = new Intent(NetActivity.this.getApplicationContext(), MainActivity.class);
                        NetActivity.this.startActivity(it2);
                        NetActivity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        myThread.start();
    }

    /**
     * Returns true only when ping exits with status 0; I/O errors and interruption both count as
     * unreachable.
     */
    public static final boolean ping() {
        try {
            String ip = System.getProperty("ping.host", "www.baidu.com");
            // -c 1 sends one packet and -w 2 caps the wait at two seconds.
            Process p = Runtime.getRuntime().exec("ping -c 1 -w 2 " + ip);
            int status = p.waitFor();
            p.destroy();
            if (status == 0) {
                return true;
            }
            return false;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }
}
