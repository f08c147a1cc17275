/*
 * Plain holder for one priority entry, readable and writable through its public fields or its
 * getter/setter pairs; toString prints both values.
 */
package com.quavabex.bean.workorder;

/**
 * One entry of the work order priority list (ProcessPriorty/list): the id is what a work order
 * stores in priority, the name what the pickers show.
 */
public class WorkOrderPriorityBean {
    /**
     * Both fields stay null until they are set, and the class itself does nothing to check or fill
     * them.
     */
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "WorkOrderPriorityBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
