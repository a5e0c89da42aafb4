// Stand-in for the myTarget ad SDK: com.my.target.common.MyTargetConfig.
package com.my.target.common;

/** The SDK settings an app gives at start. */
public class MyTargetConfig {
}
