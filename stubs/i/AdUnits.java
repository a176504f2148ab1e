// Stand-in for the Caramel ads SDK.
package i;

public enum AdUnits { INTERSTITIAL }
