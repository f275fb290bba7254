package adapter;

/**
 * Row click of a MultiTypeAdapter list: the adapter mode, the clicked bean and its position.
 */
public interface OnItemClickListener {
    void onItemClick(int viewType, Object dataBean, int pos);
}
