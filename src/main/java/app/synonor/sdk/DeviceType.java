/*
 * Enumerates the supported scale models, tying each numeric code to a short model name, a longer
 * product name, five drawable resources and one string resource. Each constant is built once by
 * the constructor, and all nine values are exposed as public final fields for callers to read
 * directly.
 */
package app.synonor.sdk;

import com.callatro.gallavio.pro.R;

public enum DeviceType {
    DEVICE_623L(623, "BC-623", "BC-623L", R.drawable.ic_device_bc_623l, R.drawable.icon_device_bc_623l, R.drawable.icon_device_bc_623l_small, R.drawable.bc_623l_2, R.drawable.bc_623l, R.string.scan_device_type_name_bc623l),
    /**
     * RD-545, RD-954 and RD-953 all reuse the BC-623L name string, so nameRes alone does not tell
     * these models apart.
     */
    DEVICE_545(545, "RD-545", "RD-545-LS(RD-545)", R.drawable.ic_device_rd_545, R.drawable.icon_device_rd_545, R.drawable.icon_device_rd_545_small, R.drawable.bc_um41, R.drawable.um_41_big, R.string.scan_device_type_name_bc623l),
    DEVICE_954(954, "RD-954", "RD-954LS", R.drawable.ic_device_rd_954, R.drawable.icon_device_rd_954, R.drawable.icon_device_rd_954_small, R.drawable.bc_um51, R.drawable.um_51_big, R.string.scan_device_type_name_bc623l),
    /**
     * The code is written in hex, so 0x0000000E is 14; the other constants use the digits of their
     * model name as their code.
     */
    DEVICE_FS_108(0x0000000E, "FS-108", "FS-108-WH", R.drawable.ic_device_bc_fs108, R.drawable.icon_device_fs_108, R.drawable.icon_device_fs_108_small, R.drawable.icon_device_fs_108, R.drawable.um_31, R.string.dialog_device_type_fs108),
    DEVICE_401(401, "BC-401", "BC-401S", R.drawable.ic_device_bc_401, R.drawable.icon_device_bc401, R.drawable.icon_device_bc_401_small, R.drawable.bc_586_3, R.drawable.bc_586, R.string.scan_device_type_name_bc401),
    DEVICE_333(333, "BC-333", "BC-333LS", R.drawable.ic_device_bc_333, R.drawable.icon_device_bc_333, R.drawable.icon_device_bc_333_small, R.drawable.tl_586, R.drawable.black_586, R.string.scan_device_type_name_bc401),
    DEVICE_771(771, "BC-771", "BC-771LS", R.drawable.ic_device_bc_771, R.drawable.icon_device_bc_771, R.drawable.icon_device_bc_771_small, R.drawable.bc_585_3, R.drawable.ic_device_bc_771_1, R.string.scan_device_type_name_bc401),
    /**
     * Every drawable and the name string match DEVICE_954, so only code, modelName and fullName
     * differ between the two entries.
     */
    DEVICE_953(953, "RD-953", "RD-953S", R.drawable.ic_device_rd_954, R.drawable.icon_device_rd_954, R.drawable.icon_device_rd_954_small, R.drawable.bc_um51, R.drawable.um_51_big, R.string.scan_device_type_name_bc623l);


    public final int code;
    public final String modelName;
    public final String fullName;
    public final int iconRes;
    public final int largeIconRes;
    public final int smallIconRes;
    public final int thumbnailRes;
    public final int photoRes;
    public final int nameRes;

    /**
     * Stores each argument unchanged. Each constant's argument list must follow this
     * nine-parameter order, because nothing checks that the resources belong to the named model.
     */
    DeviceType(int code, String modelName, String fullName, int iconRes, int largeIconRes, int smallIconRes, int thumbnailRes, int photoRes, int nameRes) {
        this.code = code;
        this.modelName = modelName;
        this.fullName = fullName;
        this.iconRes = iconRes;
        this.largeIconRes = largeIconRes;
        this.smallIconRes = smallIconRes;
        this.thumbnailRes = thumbnailRes;
        this.photoRes = photoRes;
        this.nameRes = nameRes;
    }
}
