/*
 * Converts a GetSubscribers response between SOAP-encoded XML and a
 * RepoQueryIF_GetSubscribers_ResponseStruct whose single member, result, is an array of
 * RepoQueryIF.AuthSub. initialize must run first, because it fetches the array serializer that
 * both directions hand the result element to. Reading requires exactly one result element. If the
 * array's value isn't available yet, a RepoQueryIF_GetSubscribers_ResponseStruct_SOAPBuilder is
 * registered to set it later, and the method returns the pending state instead of the struct.
 */
package Repository;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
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
public class RepoQueryIF_GetSubscribers_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns2_ArrayOfRepoQueryIF$2e$AuthSub_TYPE_QNAME = new QName("http://pagebox.net/types", "ArrayOfRepoQueryIF.AuthSub");
    /**
     * Null until initialize runs, and both serialize and deserialize dereference it.
     */
    private CombinedSerializer ns2_myns2_ArrayOfRepoQueryIFAuthSub__RepoQueryIF_AuthSubArray_SOAPSerializer1;
    /**
     * Index passed to registerWithMemberState for the result member; the builder's setMember must
     * use the same number.
     */
    private static final int myRESULT_INDEX = 0;

    public RepoQueryIF_GetSubscribers_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_ArrayOfRepoQueryIFAuthSub__RepoQueryIF_AuthSubArray_SOAPSerializer1 = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF.AuthSub[].class, ns2_ArrayOfRepoQueryIF$2e$AuthSub_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RepoQueryIF_GetSubscribers_ResponseStruct instance = new RepoQueryIF_GetSubscribers_ResponseStruct();
        Object member = null;
        QName elementName = null;
        RepoQueryIF_GetSubscribers_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        reader.nextElementContent();
        elementName = reader.getName();
        // The result element is required here: any other name, or no start tag at all, reaches the
        // exception below, which reports the expected name and the one found.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_result_QNAME)) {
            member = ns2_myns2_ArrayOfRepoQueryIFAuthSub__RepoQueryIF_AuthSubArray_SOAPSerializer1.deserialize(ns1_result_QNAME, reader, context);
            // A SOAPDeserializationState means the array isn't built yet, so the struct can't be
            // returned as finished; the builder sets the member once the value exists.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new RepoQueryIF_GetSubscribers_ResponseStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myRESULT_INDEX, builder);
                isComplete = false;
            } else {
                instance.setResult((RepoQueryIF.AuthSub[]) member);
            }
            // Moves past the result element so the check below sees the struct's end tag.
            reader.nextElementContent();
        } else {
            throw new DeserializationException("soap.unexpectedElementName", new Object[] {ns1_result_QNAME, elementName});
        }
        // Fails if anything but the end tag follows, so an extra element after result isn't
        // silently skipped.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Callers get the struct only when result was set directly; otherwise they get the state
        // that tracks the pending member.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RepoQueryIF_GetSubscribers_ResponseStruct instance = (RepoQueryIF_GetSubscribers_ResponseStruct) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RepoQueryIF_GetSubscribers_ResponseStruct instance = (RepoQueryIF_GetSubscribers_ResponseStruct) obj;
        ns2_myns2_ArrayOfRepoQueryIFAuthSub__RepoQueryIF_AuthSubArray_SOAPSerializer1.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    /**
     * Empty override, so this struct's own element name isn't compared.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }
}
