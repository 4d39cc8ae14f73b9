// Stand-in for com.chad.library.adapter.base.entity.SectionEntity (the 2.x RecyclerView adapter
// library): a list entry that is either a section header with its text or one wrapped item.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
