// Stand-in for AndEngine's org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy:
// nothing is measured, since nothing is rendered.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
