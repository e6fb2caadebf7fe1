// Stand-in for the Baidu map SDK's GeoCoder: finds an address among the places it was given (GeoCoder.addPlace), the most exact one first.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {

    /** The known places: a city, an address in it ("" for the city itself) and where it lies. */
    private static final List<Place> PLACES = new ArrayList<>();

    private OnGetGeoCoderResultListener listener;
    private GeoCodeResult pending;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /** Makes a place known to every GeoCoder; address "" stands for the whole city. */
    public static synchronized void addPlace(String city, String address, double latitude, double longitude) {
        PLACES.add(new Place(city, address, new LatLng(latitude, longitude)));
    }

    /**
     * Looks the address up: the known place of that city whose address the given one starts with
     * (the longest such, e.g. a street before its district), else the city itself, else no
     * location. The listener hears the answer now, or as soon as it is set.
     */
    public boolean geocode(GeoCodeOption option) {
        if (option == null || option.city == null) {
            return false;
        }
        String address = option.address == null ? "" : option.address;
        LatLng found = null;
        int best = -1;
        synchronized (GeoCoder.class) {
            for (Place place : PLACES) {
                if (option.city.equals(place.city) && address.startsWith(place.address) && place.address.length() > best) {
                    best = place.address.length();
                    found = place.location;
                }
            }
        }
        deliver(new GeoCodeResult(found));
        return true;
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
        if (listener != null && pending != null) {
            GeoCodeResult result = pending;
            pending = null;
            listener.onGetGeoCodeResult(result);
        }
    }

    private void deliver(GeoCodeResult result) {
        if (listener == null) {
            pending = result;
        } else {
            listener.onGetGeoCodeResult(result);
        }
    }

    private static class Place {
        final String city;
        final String address;
        final LatLng location;

        Place(String city, String address, LatLng location) {
            this.city = city;
            this.address = address == null ? "" : address;
            this.location = location;
        }
    }
}
