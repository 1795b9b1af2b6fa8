// Stands in for the AMap SDK (navigation): cruising statistics (the app only names this type in listener signatures)
package com.amap.api.navi.model;

public class AimLessModeStat {
}
