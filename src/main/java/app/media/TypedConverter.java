/*
 * Implements many callback interfaces in one class, with the kind field choosing the behavior
 * wherever a method serves several uses. A JSON reader parses a filename and Base64 contents into
 * one record. Cursor results are turned into a list of built records or into one byte array made
 * of every row's blob. Bundles are turned back into media items, ratings, windows or grouped
 * overrides. The remaining methods create a single extractor, report a fixed player error, check
 * ID3 frame ids or do nothing.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.listeners.i1_2;
import app.listeners.t1_2;
import app.listeners.u0_2;
import app.listeners.v0_2;
import app.listeners.x1_2;

import hc.p0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.n0_2;
import me.o0_2;

final public class TypedConverter implements bb.r_2.b_2, ed.o_2.a_2, fb.h_2.a_2,
        ed.o_2.b_2, cc.g_2.a_2, kb.l, cf.a_2.a_3, hj.a_2, AppLovinSdk.SdkInitializationListener {

    /**
     * apply checks for 0 and 1 and d checks for 4, 5, 6 and 10; every other kind takes the default
     * branch of each method.
     */
    public final int kind;

    public TypedConverter(int kind) {
        this.kind = kind;
    }

    /**
     * Shared instances exist for kinds 0 to 9 and 11 to 14; no constant exists for kind 10,
     * although d handles it.
     */
    public static final TypedConverter ZERO_KIND = new TypedConverter(0);
    public static final TypedConverter ONE_KIND = new TypedConverter(1);
    public static final TypedConverter TWO_KIND = new TypedConverter(2);
    public static final TypedConverter THREE_KIND = new TypedConverter(3);
    public static final TypedConverter FOUR_KIND = new TypedConverter(4);
    public static final TypedConverter FIVE_KIND = new TypedConverter(5);
    public static final TypedConverter SIX_KIND = new TypedConverter(6);
    public static final TypedConverter SEVEN_KIND = new TypedConverter(7);
    public static final TypedConverter EIGHT_KIND = new TypedConverter(8);
    public static final TypedConverter NINE_KIND = new TypedConverter(9);
    public static final TypedConverter ELEVEN_KIND = new TypedConverter(11);
    public static final TypedConverter TWELVE_KIND = new TypedConverter(12);
    public static final TypedConverter THIRTEEN_KIND = new TypedConverter(13);
    public static final TypedConverter FOURTEEN_KIND = new TypedConverter(14);

    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        byte[] cfStr = null; String cfStr2 = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Switches on the String hash of the key and then calls equals to confirm it, so a
            // different key with the same hash still falls through to skipValue.
            switch (name.hashCode()) {
                case -734768633:
                    // If a key occurs twice, the later value replaces the earlier one.
                    if (name.equals("filename")) {
                        cfStr2 = jsonReader.nextString();
                        Objects.requireNonNull(cfStr2, "Null filename");
                        continue;
                    }
                    break;
                case -567321830:
                    if (name.equals("contents")) {
                        // Flag 2 is Base64.NO_WRAP; text that is not valid Base64 makes decode
                        // throw IllegalArgumentException.
                        cfStr = Base64.decode(jsonReader.nextString(), 2);
                        Objects.requireNonNull(cfStr, "Null contents");
                        continue;
                    }
                    break;
                default:
            }
            // Any key other than the two above has its value skipped, so unknown properties are
            // tolerated.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        String missing = "";
        // Each missing property is recorded in missing, and the exception below is thrown when
        // either one is absent after the whole object has been read.
        if (cfStr2 == null) missing = " filename";
        if (cfStr == null) missing = android.support.v4.media.session.f_2.j(missing, " contents");
        if (!missing.isEmpty()) throw new IllegalStateException(android.support.v4.media.session.f_2.j("Missing required properties:", missing));
        return new bf.f_2(cfStr2, cfStr, null);
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 never returns: the object it receives becomes the cause of a cb.a_2
                // exception.
                throw new cb.a_2("Timed out while trying to open db.", (Throwable) obj);
            case 1: {
                Cursor cursor = (Cursor) obj;
                ArrayList<Object> list2 = new ArrayList<>();
                while (cursor.moveToNext()) {
                    wa.i_2.a_2 builder = wa.i_2.a();
                    builder.b(cursor.getString(1));
                    // The int in column 2 is converted by eb.a_2.b before it is set on the
                    // builder.
                    builder.c(eb.a_2.b(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // A null column stays null; otherwise the text is decoded with Base64.DEFAULT,
                    // which is flag 0.
                    byte[] extrasBytes = extras == null ? null : Base64.decode(extras, 0);
                    // The generic builder has to be cast to the concrete builder because the
                    // extras bytes are set directly on its field.
                    wa.b_2.b_3 concreteBuilder = (wa.b_2.b_3) builder;
                    concreteBuilder.b = extrasBytes;
                    list2.add(concreteBuilder.a());
                }
                return list2;
            }
            default:
                // Concatenates the blobs of all rows into one array.
                ArrayList<byte[]> arrayList = new ArrayList<>();
                int arrayFlag = 0;
                Cursor cursor3 = (Cursor) obj;
                while (cursor3.moveToNext()) {
                    byte[] blob = cursor3.getBlob(0);
                    arrayList.add(blob);
                    // The sum is the size of the output; every row's blob must be non-null here,
                    // and an empty cursor yields a zero-length array.
                    arrayFlag += blob.length;
                }
                byte[] result = new byte[arrayFlag];
                int offset = 0;
                for (int i = 0; i < arrayList.size(); i++) {
                    byte[] chunk = arrayList.get(i);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    // Blobs keep cursor order, so rows of 3 and 5 bytes give 8 bytes, with the
                    // second blob copied at offset 3.
                    offset += chunk.length;
                }
                return result;
        }
    }

    @Override
    public fb.h_2 d(Bundle arg) {
        switch (kind) {
            case 4: {
                // An absent id becomes the empty string, and absent config, metadata or range
                // bundles fall back to the shared defaults u0_2.g_2.f, v0_2.H and u0_2.e_2.g.
                String id = Objects.requireNonNull(arg.getString(u0_2.c(0), ""));
                Bundle configBundle = arg.getBundle(u0_2.c(1));
                u0_2.g_2 config = configBundle == null ? u0_2.g_2.f : (u0_2.g_2) u0_2.g_2.g.d(configBundle);
                Bundle metadataBundle = arg.getBundle(u0_2.c(2));
                v0_2 metadata = metadataBundle == null ? v0_2.H : (v0_2) v0_2.I.d(metadataBundle);
                Bundle rangeBundle = arg.getBundle(u0_2.c(3));
                return new u0_2(id, rangeBundle == null ? u0_2.e_2.g : (u0_2.e_2) u0_2.d_2.f.d(rangeBundle), null, config, metadata);
            }
            case 5: {
                // Passes whether the int stored under key t1_2.a(0) equals 2 to ed.a_2.b; an
                // absent key reads as -1.
                ed.a_2.b(arg.getInt(t1_2.a(0), -1) == 2);
                int max = arg.getInt(t1_2.a(1), 5);
                float value = arg.getFloat(t1_2.a(2), -1.0f);
                // A stored value of -1.0, or an absent one, uses the single-argument constructor,
                // so a bundle holding only a max of 5 yields new t1_2(5).
                return value == -1.0f ? new t1_2(max) : new t1_2(max, value);
            }
            case 10:
                return new bd.e_2.e_3(arg, null).e();
            case 6: {
                Bundle itemBundle = arg.getBundle(x1_2.d_2.d(1));
                u0_2 item = itemBundle != null ? (u0_2) u0_2.g.d(itemBundle) : null;
                // Each absent time field reads as -9223372036854775807L, while absent position and
                // index fields read as 0.
                long firstTime = arg.getLong(x1_2.d_2.d(2), -9223372036854775807L);
                long secondTime = arg.getLong(x1_2.d_2.d(3), -9223372036854775807L);
                long thirdTime = arg.getLong(x1_2.d_2.d(4), -9223372036854775807L);
                boolean firstFlag = arg.getBoolean(x1_2.d_2.d(5), false);
                boolean secondFlag = arg.getBoolean(x1_2.d_2.d(6), false);
                Bundle configBundle = arg.getBundle(x1_2.d_2.d(7));
                u0_2.g_2 config = configBundle != null ? (u0_2.g_2) u0_2.g_2.g.d(configBundle) : null;
                boolean lastFlag = arg.getBoolean(x1_2.d_2.d(8), false);
                long firstPosition = arg.getLong(x1_2.d_2.d(9), 0L);
                long fourthTime = arg.getLong(x1_2.d_2.d(10), -9223372036854775807L);
                int firstIndex = arg.getInt(x1_2.d_2.d(11), 0);
                int lastIndex = arg.getInt(x1_2.d_2.d(12), 0);
                long lastPosition = arg.getLong(x1_2.d_2.d(13), 0L);
                x1_2.d_2 result = new x1_2.d_2();
                result.e(x1_2.d_2.s, item, null, firstTime, secondTime, thirdTime, firstFlag, secondFlag, config,
                        firstPosition, fourthTime, firstIndex, lastIndex, lastPosition);
                // lastFlag is not an argument of e and is written to the field after e has run.
                result.l_2 = lastFlag;
                return result;
            }
            default: {
                // Collects the entries into a map keyed by each entry's group.
                fb.h_2.a_2 creator = bd.k_2.a_2.c;
                // Integer.toString(0, 36) is "0", so the list is read from key "0" and converted
                // with the creator and the default n0_2.e.
                ArrayList parcelableArrayList = arg.getParcelableArrayList(Integer.toString(0, 36));
                List list = ed.b_2.b(creator, parcelableArrayList, n0_2.e);
                Object[] entries = new Object[8];
                int index = 0;
                int count = 0;
                while (index < ((n0_2) list).d) {
                    bd.k_2.a_2 override = (bd.k_2.a_2) ((n0_2) list).get(index);
                    p0_2 group = override.a;
                    int nextCount = count + 1;
                    int needed = nextCount * 2;
                    // The array holds group and override pairs, so count entries need count * 2
                    // slots; four entries fill the initial 8, and the fifth needs 10 and triggers
                    // growth through me.s_2.b_2.a.
                    if (needed > entries.length) {
                        entries = Arrays.copyOf(entries, me.s_2.b_2.a(entries.length, needed));
                    }
                    // me.h_2.a receives each pair before the pair is stored.
                    me.h_2.a(group, override);
                    int slot = count * 2;
                    entries[slot] = group;
                    entries[slot + 1] = override;
                    index++;
                    count = nextCount;
                }
                // Only the first count pairs are meant for o0_2.h; any slots after them are left
                // null.
                return new bd.k_2(o0_2.h(count, entries));
            }
        }
    }

    @Override
    public kb.h_2[] e(Uri uri, Map map) {
        return createExtractors();
    }

    public kb.h_2[] createExtractors() {
        // Creates a new ub.c_2 on every call, so extractors are never shared between callers.
        return new kb.h_2[]{new ub.c_2()};
    }

    @Override
    public void invoke(Object listener) {
        ((i1_2.d_2) listener).onPlayerError(fb.p_2.c(new fb.o0_2(1), 1003));
    }

    @Override
    public void accept(Object err) {
        // Errors are ignored.
    }

    // Accepts the frame ids COMM and MLLT; for version 2 the fourth character is not compared.
    @Override
    public final boolean b(int version, int first, int second, int third, int fourth) {
        // For example, with version 2 the bytes C, O, M followed by any fourth byte pass, while
        // with version 3 only an exact COMM or MLLT passes.
        return (first == 0x43 && second == 0x4F && third == 0x4D && (fourth == 0x4D || version == 2)) || (first == 0x4D && second == 0x4C && third == 0x4C && (fourth == 0x54 || version == 2));
    }

    @Override
    public void c(Object listener, ed.j_2 flags) {
        // No work is done here.
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
