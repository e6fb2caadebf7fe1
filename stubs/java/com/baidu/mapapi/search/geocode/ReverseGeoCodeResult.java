// Stand-in for the Baidu map SDK's ReverseGeoCodeResult: the answer to a reverse geocode, which the app never asks for.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
}
