package com.prisazo.tracker.appData.countrypicker;

public class CCPCountry {
}
