/* Stand-in for MaterialShowcaseView's config (see MaterialShowcaseSequence). */
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    long delay;

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
