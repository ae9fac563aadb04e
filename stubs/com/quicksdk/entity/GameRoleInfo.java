/* Stand-in for the host SDK, which loads this plug-in and is not served by any registry. */
package com.quicksdk.entity;

public class GameRoleInfo {
}
