/*
 * Reads and writes RepoQueryIF_frameSend_RequestStruct in SOAP encoding as a single child element,
 * TokenFrame_1, whose content is handled by the TokenFrame serializer. initialize looks that
 * serializer up, so it must run before serializing or deserializing. Deserialization returns the
 * finished struct, or, while the frame is still pending, a state whose builder completes the
 * struct later.
 */
package Repository;

import IxvaTo.TokenFrame;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Data Encoding Serialization.
 */
public class RepoQueryIF_frameSend_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_TokenFrame_1_QNAME = new QName("", "TokenFrame_1");
    private static final QName ns2_TokenFrame_TYPE_QNAME = new QName("http://pagebox.net/types", "TokenFrame");
    /**
     * Null until initialize fetches it from the registry for Java type TokenFrame and schema type
     * TokenFrame under SOAP encoding.
     */
    private CombinedSerializer ns2_myTokenFrame_SOAPSerializer;
    private static final int myTOKENFRAME_1_INDEX = 0;

    public RepoQueryIF_frameSend_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myTokenFrame_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", TokenFrame.class, ns2_TokenFrame_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RepoQueryIF_frameSend_RequestStruct instance = new RepoQueryIF_frameSend_RequestStruct();
        Object member = null;
        QName elementName = null;
        RepoQueryIF_frameSend_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves to the first child of the struct. If the struct is empty, the reader is already on
        // its end tag, the if below is skipped and TokenFrame_1 stays null.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_TokenFrame_1_QNAME)) {
            member = ns2_myTokenFrame_SOAPSerializer.deserialize(ns1_TokenFrame_1_QNAME, reader, context);
            // The frame serializer returns a SOAPDeserializationState instead of a value when the
            // frame can't be completed yet. The member is then set later through the builder at
            // index 0, and the method returns that state in place of the struct.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new RepoQueryIF_frameSend_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myTOKENFRAME_1_INDEX, builder);
                isComplete = false;
            } else {
                instance.setTokenFrame_1((TokenFrame) member);
            }
            reader.nextElementContent();
        }
        // After the optional member, the reader must be on the struct's end tag, so an extra or
        // differently named child fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RepoQueryIF_frameSend_RequestStruct instance = (RepoQueryIF_frameSend_RequestStruct) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RepoQueryIF_frameSend_RequestStruct instance = (RepoQueryIF_frameSend_RequestStruct) obj;
        // Writes the single member. A null frame is passed to the frame serializer as is.
        ns2_myTokenFrame_SOAPSerializer.serialize(instance.getTokenFrame_1(), ns1_TokenFrame_1_QNAME, null, writer, context);
    }
}
