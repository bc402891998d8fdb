// Stand-in for the host's bag of statistics properties.
package com.yymobile.core.statistic;

public class Property {
}
