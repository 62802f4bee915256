/*
 * Holds one backend environment's configuration: OpenID and API client credentials, server URLs,
 * the redirect URI, the public key and certificate pinning values, plus a production flag.
 * Instances come from Gson-mapped JSON, from a JSONObject read by hand with different key names,
 * from the full constructor, or from a Parcel. setEnvironments replaces the shared static list and
 * records its first production entry in Production. equals compares every field except the title,
 * so two environments that differ only in name are equal.
 */
package com.elririx.aca_service.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public class ACAEnvironment implements Parcelable {
    /**
     * Process-wide state; setEnvironments swaps in the caller's list reference rather than copying
     * it.
     */
    public static ArrayList<ACAEnvironment> environments = new ArrayList<>();
    /**
     * Stays null until setEnvironments finds a production entry; if a later list has none, it
     * keeps the entry it held before.
     */
    public static ACAEnvironment Production;

    public static final Parcelable.Creator<ACAEnvironment> CREATOR = new Parcelable.Creator<ACAEnvironment>() {
        @Override public ACAEnvironment createFromParcel(Parcel source) {
            return new ACAEnvironment(source);
        }

        @Override public ACAEnvironment[] newArray(int size) {
            return new ACAEnvironment[size];
        }
    };

    /**
     * A null list fails in the loop with a NullPointerException, after environments has already
     * been set to null.
     */
    public static void setEnvironments(ArrayList<ACAEnvironment> envs) {
        environments = envs;
        for (ACAEnvironment e : environments) {
            if (e.isProduction()) {
                Production = e;
                // Only the first production entry in list order is kept, and later ones are
                // ignored.
                break;
            }
        }
    }

    @SerializedName("title") @Expose private String title;

    // The identifier of the client with the OpenID server(s)
    @SerializedName("client_id_oid") @Expose private String clientIdOpenIDServer;

    // The secret of the client with the OpenID server(s)
    @SerializedName("oid_client_secret") @Expose private String clientSecretOpenIDServer;

    // URL of the OpenID server
    @SerializedName("url_openid_server") @Expose private String urlOpenIDServer;

    // The redirect URI configured for the OpenID server(s)
    @SerializedName("oid_redirect") @Expose private String mOIDRedirect;

    // URL of the Resource Server
    @SerializedName("url_resource_server") @Expose private String urlResourceServer;

    // The identifier of the client with the API server
    @SerializedName("client_id") @Expose private String clientId;

    // The secret of the client with the API server
    @SerializedName("client_secret") @Expose private String clientSecret;

    // The public key of the API server
    @SerializedName("public_key") @Expose private String publicKey;

    // The pattern used to do certificate pinning
    @SerializedName("cert_pattern") @Expose private String certPattern;

    // Cert pins
    @SerializedName("cert_pin") @Expose private String certPin;

    // Describes if an environemnt is live or not
    @SerializedName("production") private boolean production;

    public String getTitle() {
        return title;
    }

    public String getClientIdOpenIDServer() {
        return clientIdOpenIDServer;
    }

    public String getClientSecretOpenIDServer() {
        return clientSecretOpenIDServer;
    }

    public String getOIDUrl() {
        return urlOpenIDServer;
    }

    public String getoIDRedirect() {
        return mOIDRedirect;
    }

    public String getRSUrl() {
        return urlResourceServer;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getApiPublicKey() {
        return publicKey;
    }

    public String getCertPattern() {
        return certPattern;
    }

    public String getCertPin() {
        return certPin;
    }

    public boolean isProduction() {
        return production;
    }

    /**
     * Utility constructor using a JSONObject containing the part of environment configuration.
     */
    public ACAEnvironment(JSONObject object) {
        // Keys are read in this order, and getString or getBoolean throws on the first missing
        // key. The catch only prints the trace, so the object is kept with that field and every
        // later one unset. For example, JSON lacking client_id gives null clientId, clientSecret,
        // publicKey, certPattern and certPin, and production false.
        try {
            this.title = object.getString("name");
            this.clientIdOpenIDServer = object.getString("oid_client_id");
            this.clientSecretOpenIDServer = object.getString("oid_client_secret");
            this.urlOpenIDServer = object.getString("oid_url");
            this.mOIDRedirect = object.getString("oid_redirect");
            this.urlResourceServer = object.getString("api_url");
            this.clientId = object.getString("client_id");
            this.clientSecret = object.getString("client_secret");
            this.publicKey = object.getString("public_key");
            this.certPattern = object.getString("cert_pattern");
            this.certPin = object.getString("cert_pin");
            this.production = object.getBoolean("production");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public ACAEnvironment(String title, String clientIdOpenIDServer, String clientSecretOpenIDServer, String urlOpenIDServer,
                          String mOIDRedirect, String urlResourceServer,
                          String clientId, String clientSecret, String publicKey,
                          String certPattern, String certPin, boolean production) {
        this.title = title;
        this.clientIdOpenIDServer = clientIdOpenIDServer;
        this.clientSecretOpenIDServer = clientSecretOpenIDServer;
        this.urlOpenIDServer = urlOpenIDServer;
        this.mOIDRedirect = mOIDRedirect;
        this.urlResourceServer = urlResourceServer;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.publicKey = publicKey;
        this.certPattern = certPattern;
        this.certPin = certPin;
        this.production = production;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side without
     * the other shifts every later value into the wrong field.
     */
    public ACAEnvironment(Parcel source) {
        this.title = source.readString();
        this.clientIdOpenIDServer = source.readString();
        this.clientSecretOpenIDServer = source.readString();
        this.urlOpenIDServer = source.readString();
        this.mOIDRedirect = source.readString();
        this.urlResourceServer = source.readString();
        this.clientId = source.readString();
        this.clientSecret = source.readString();
        this.publicKey = source.readString();
        this.certPattern = source.readString();
        this.certPin = source.readString();
        // Any value other than 1 reads back as false.
        this.production = source.readInt() == 1;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(clientIdOpenIDServer);
        dest.writeString(clientSecretOpenIDServer);
        dest.writeString(urlOpenIDServer);
        dest.writeString(mOIDRedirect);
        dest.writeString(urlResourceServer);
        dest.writeString(clientId);
        dest.writeString(clientSecret);
        dest.writeString(publicKey);
        dest.writeString(certPattern);
        dest.writeString(certPin);
        // The boolean is written as 1 or 0 because it is read back with readInt.
        dest.writeInt(production ? 1 : 0);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Hashes the same fields that equals compares, except title and production, so objects that
     * are equal always produce the same hash code.
     */
    @Override public int hashCode() {
        return new HashCodeBuilder(17, 31).
                append(this.clientIdOpenIDServer).
                append(this.clientSecretOpenIDServer).
                append(this.urlOpenIDServer).
                append(this.mOIDRedirect).
                append(this.urlResourceServer).
                append(this.clientId).
                append(this.clientSecret).
                append(this.publicKey).
                append(this.certPattern).
                append(this.publicKey).
                append(this.certPin).
                toHashCode();
    }

    @Override public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false before the cast.
        if (!(obj instanceof ACAEnvironment)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        ACAEnvironment rhs = (ACAEnvironment) obj;
        // production is compared here but not hashed; two environments that differ only in that
        // flag are unequal yet share a hash code.
        return new EqualsBuilder().
                append(this.clientIdOpenIDServer, rhs.clientIdOpenIDServer).
                append(this.clientSecretOpenIDServer, rhs.clientSecretOpenIDServer).
                append(this.urlOpenIDServer, rhs.urlOpenIDServer).
                append(this.mOIDRedirect, rhs.mOIDRedirect).
                append(this.urlResourceServer, rhs.urlResourceServer).
                append(this.clientId, rhs.clientId).
                append(this.clientSecret, rhs.clientSecret).
                append(this.publicKey, rhs.publicKey).
                append(this.certPattern, rhs.certPattern).
                append(this.certPin, rhs.certPin).
                append(this.production, rhs.production).
                isEquals();
    }
}
