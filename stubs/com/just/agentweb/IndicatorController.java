/* Stand-in for AgentWeb's IndicatorController (library not served by any registry): only the members this app calls. */
package com.just.agentweb;

public class IndicatorController {
    private final WebIndicator indicator;

    public IndicatorController(WebIndicator indicator) {
        this.indicator = indicator;
    }

    /** offerIndicator. */
    public WebIndicator b() {
        return indicator;
    }

    /** Shows the page's load progress (0-100). */
    public void a(int progress) {
        indicator.setProgress(progress);
    }
}
