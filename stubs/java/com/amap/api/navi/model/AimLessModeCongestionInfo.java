// Stands in for the AMap SDK (navigation): congestion while cruising (the app only names this type in listener signatures)
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
