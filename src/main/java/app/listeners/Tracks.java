/*
 * Immutable description of the track groups a player offers, with each group's per-track support
 * level and selection flags. Tracks holds a read-only list of groups, compares by content, and
 * writes itself to a Bundle under base-36 index keys; Group does the same for its four fields.
 */
package app.listeners;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import collect.ArrayReadOnlyList;
import collect.ReadOnlyList;
import source.TrackGroup;
import util.BundleLists;
import util.Checks;

public final class Tracks implements Bundleable {
   /**
    * Shared instance with no groups.
    */
   public static final Tracks EMPTY = new Tracks((List) ArrayReadOnlyList.EMPTY);

   public final ReadOnlyList<Tracks.Group> items;

   public Tracks(List<Tracks.Group> items) {
      this.items = ReadOnlyList.copyOf(items);
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object != null && Tracks.class == object.getClass()) {
         Tracks tracks = (Tracks)object;
         return this.items.equals(tracks.items);
      }
      return false;
   }

   @Override
   public int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList(
         Integer.toString(0, 36),
         BundleLists.toBundleArrayList(this.items)
      );
      return bundle;
   }

   public static final class Group implements Bundleable {
      public static final Bundleable.Creator<Group> CREATOR = BundleCreators.TRACKS_GROUP;
      public final boolean[] selected;
      public final TrackGroup trackGroup;
      public final int[] trackSupport;
      public final int type;

      public Group(TrackGroup trackGroup, int[] trackSupport, int trackType, boolean[] selected) {
         int i = trackGroup.length;
         // Both arrays must have one entry per track in the group; for a 3-track group,
         // trackSupport and selected must each have length 3, or checkArgument rejects the call.
         Checks.checkArgument(i == trackSupport.length && i == selected.length);
         this.trackGroup = trackGroup;
         // Cloned, so later edits to the caller's arrays do not change this group.
         this.trackSupport = (int[])trackSupport.clone();
         this.type = trackType;
         this.selected = (boolean[])selected.clone();
      }

      public static String keyOf(int index) {
         // Base-36 key for a field index: 0 to 3 give "0" to "3", and 10 would give "a".
         return Integer.toString(index, 36);
      }

      @Override
      public boolean equals(Object object) {
         boolean bl = true;
         if (this == object) {
            return true;
         }
         if (object == null || Group.class != object.getClass()) {
            return false;
         }
         Group group = (Group)object;
         // Groups are equal only when type and track group match and both arrays match element by
         // element.
         if (this.type != group.type || !this.trackGroup.equals(group.trackGroup) || !Arrays.equals(this.trackSupport, group.trackSupport) || !Arrays.equals(this.selected, group.selected)) {
            bl = false;
         }
         return bl;
      }

      @Override
      public int hashCode() {
         // Works out to ((trackGroup*31 + support)*31 + type)*31 + selected, built from the same
         // four fields that equals compares.
         return Arrays.hashCode(this.selected) + ((Arrays.hashCode(this.trackSupport) + this.trackGroup.hashCode() * 31) * 31 + this.type) * 31;
      }

      @Override
      public Bundle toBundle() {
         Bundle bundle = new Bundle();
         bundle.putBundle(keyOf(0), this.trackGroup.toBundle());
         bundle.putIntArray(keyOf(1), this.trackSupport);
         bundle.putInt(keyOf(2), this.type);
         bundle.putBooleanArray(keyOf(3), this.selected);
         return bundle;
      }
   }
}
