package com.galvonor.uml.actions.model.sequence;

import com.galvonor.uml.model.commonbehavior.instances.Stimulus;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.Map;

/**
 * The transferable that carries a message of a collaboration to the clipboard. It offers the message under the
 * flavor of its kind.
 */
public class CollaborationTransfer implements Transferable {

    /**
     * The flavor of a synchronous message.
     */
    public static final DataFlavor SYNCHRONOUS_MESSAGE_FLAVOR = new DataFlavor(
        "application/x-uml-synchronous-message;class=" + Stimulus.class.getName(), "Synchronous Message");

    /**
     * The flavor of an asynchronous message.
     */
    public static final DataFlavor ASYNCHRONOUS_MESSAGE_FLAVOR = new DataFlavor(
        "application/x-uml-asynchronous-message;class=" + Stimulus.class.getName(), "Asynchronous Message");

    private static final Map<String, DataFlavor> FLAVORS = Map.of("Synchronous Message", SYNCHRONOUS_MESSAGE_FLAVOR,
        "Asynchronous Message", ASYNCHRONOUS_MESSAGE_FLAVOR);

    private final Stimulus stimulus;

    private final DataFlavor flavor;

    /**
     * @param stimulus the message to carry
     */
    public CollaborationTransfer(Stimulus stimulus) {
        this.stimulus = stimulus;
        this.flavor = FLAVORS.get(new MessageUtil().getMessageType(stimulus));
    }

    public DataFlavor[] getTransferDataFlavors() {
        return flavor == null ? new DataFlavor[0] : new DataFlavor[] {flavor};
    }

    public boolean isDataFlavorSupported(DataFlavor dataFlavor) {
        return dataFlavor != null && dataFlavor.equals(flavor);
    }

    public Object getTransferData(DataFlavor dataFlavor) throws UnsupportedFlavorException {
        if (!isDataFlavorSupported(dataFlavor)) {
            throw new UnsupportedFlavorException(dataFlavor);
        }
        return stimulus;
    }
}
