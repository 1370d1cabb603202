/*
 * Stand-in for io.rong.push.pushconfig.PushConfig (RongCloud push, served by no registry): the channel settings a
 * provider registers with; the providers do not read it.
 */
package io.rong.push.pushconfig;

public class PushConfig {
    public static class Builder {
        public PushConfig build() {
            return new PushConfig();
        }
    }
}
