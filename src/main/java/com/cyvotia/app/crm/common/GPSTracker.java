package com.cyvotia.app.crm.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.cyvotia.app.crm.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Location helper of the main and store-search screens.
 *
 * The constructor and Update() read the last known location of the enabled providers (GPS and
 * network) at once, so the caller can read canGetLocation/getLatitude/getLongitude right after.
 * They also keep a LocationListener registered on those providers. When the listener later
 * receives a location at least MIN_DISTANCE_CHANGE_FOR_UPDATES away from the current one, the
 * tracker stores it and sends RENEW_GPS to the handler; it never sends it from inside Update().
 * The screens answer RENEW_GPS by calling Update() again, which re-reads the same location, so
 * the Update -> RENEW_GPS -> Update loop stops until the device really moves.
 */
public class GPSTracker implements LocationListener {

    /**
     * Handler message sent when a new location has arrived.
     */
    public static final int RENEW_GPS = 1000;

    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context mContext;
    private final Handler mHandler;
    private final LocationManager mLocationManager;

    private boolean mCanGetLocation = false;
    private Location mLocation = null;
    private double mLatitude = 0;
    private double mLongitude = 0;

    private AlertDialog mSettingsAlert = null;

    public GPSTracker(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Update();
    }

    /**
     * Re-reads which providers are enabled and their last known locations, and (re)registers the
     * listener on the enabled providers. canGetLocation is true when GPS or network location is
     * on, even before the first fix (the coordinates are then 0). Without the location permission
     * the tracker reports that it cannot get a location.
     */
    public void Update() {
        if (mLocationManager == null) {
            mCanGetLocation = false;
            return;
        }
        try {
            boolean isGPSEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!isGPSEnabled && !isNetworkEnabled) {
                mCanGetLocation = false;
                return;
            }
            mCanGetLocation = true;

            Location networkLocation = null;
            Location gpsLocation = null;
            if (isNetworkEnabled) {
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                networkLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (isGPSEnabled) {
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                gpsLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }

            // GPS wins unless the network fix is newer.
            Location lastKnown = gpsLocation;
            if (networkLocation != null
                    && (lastKnown == null || networkLocation.getTime() > lastKnown.getTime())) {
                lastKnown = networkLocation;
            }
            if (lastKnown != null) {
                setLocation(lastKnown);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            mCanGetLocation = false;
        }
    }

    /** Removes the listener; the owning screen calls this when it is destroyed. */
    public void stopUsingGPS() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    public boolean canGetLocation() {
        return mCanGetLocation;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /**
     * Asks the user to turn location on, with a button that opens the location settings. A second
     * call while the dialog is still showing does nothing.
     */
    public void showSettingsAlert(Context context) {
        if (mSettingsAlert != null && mSettingsAlert.isShowing()) {
            return;
        }
        final Context dialogContext = context;

        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
        builder.setTitle(R.string.gps_settings_title);
        builder.setMessage(R.string.gps_settings_message);
        builder.setPositiveButton(R.string.gps_settings_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                dialogContext.startActivity(intent);
            }
        });
        builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        mSettingsAlert = builder.show();
    }

    /**
     * Reverse geocodes a point into its first address line, or "" when there is none.
     */
    public static String getAddress(Context context, double lat, double lng) {
        String address = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                address = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return address;
    }

    private void setLocation(Location location) {
        mLocation = location;
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }
        // The screen that owns the tracker is gone: stop listening instead of renewing it.
        if (mContext instanceof Activity
                && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed())) {
            try {
                mLocationManager.removeUpdates(this);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            return;
        }
        if (mLocation == null || mLocation.distanceTo(location) >= MIN_DISTANCE_CHANGE_FOR_UPDATES) {
            setLocation(location);
            mHandler.sendEmptyMessage(RENEW_GPS);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
