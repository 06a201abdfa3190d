package permission

/**
 * 权限申请结果
 */
interface PermissionCallback {

    /**
     * @param acceptList 已授予的权限
     * @param isSuccess 是否全部授予
     */
    fun onGranted(acceptList: List<String>, isSuccess: Boolean)

    /**
     * @param denyList 被拒绝的权限
     * @param isFailure 是否被永久拒绝（不再询问）
     */
    fun onDenied(denyList: List<String>, isFailure: Boolean)
}
