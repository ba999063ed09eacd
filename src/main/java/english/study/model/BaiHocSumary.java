/*
 * Holds a lesson summary (id, titles, pass flag, points, hearts) and makes it Parcelable so it can
 * be passed between Android components. writeToParcel and the Parcel constructor must use the same
 * field order, since CREATOR rebuilds instances through that constructor.
 */
package english.study.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BaiHocSumary implements Parcelable {
	public int id;
	public String title;
	public String subtitle;
	public boolean passed;
    public int points;
    public int hearts;

	public BaiHocSumary(int id, String title, String subtitle) {
		super();
		this.title = title;
		this.subtitle = subtitle;
		this.id = id;
	}

	public BaiHocSumary(int id){
		this.id = id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.title);
		dest.writeString(this.subtitle);
		// passed is written as one byte, 1 or 0, and read back as true for any non-zero byte.
		dest.writeByte(this.passed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.points);
        dest.writeInt(this.hearts);
	}

	public static final Parcelable.Creator<BaiHocSumary> CREATOR = new Parcelable.Creator<BaiHocSumary>() {
		public BaiHocSumary createFromParcel(Parcel source) {
			return new BaiHocSumary(source);
		}

		public BaiHocSumary[] newArray(int size) {
			return new BaiHocSumary[size];
		}
	};

	protected BaiHocSumary(Parcel in) {
		this.id = in.readInt();
		this.title = in.readString();
		this.subtitle = in.readString();
		this.passed = in.readByte() != 0;
        this.points = in.readInt();
        this.hearts = in.readInt();
	}
}
