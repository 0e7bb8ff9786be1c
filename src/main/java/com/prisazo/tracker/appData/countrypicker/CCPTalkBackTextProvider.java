package com.prisazo.tracker.appData.countrypicker;

/**
 * Supplies the TalkBack text for a country.
 */

public interface CCPTalkBackTextProvider {

    /**
     * Returns the text TalkBack reads for the given country.
     */
    String getTalkBackTextForCountry(CCPCountry country);
}
