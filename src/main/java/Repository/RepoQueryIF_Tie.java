/*
 * Serves a SOAP endpoint with six remote operations: each incoming request envelope becomes a call
 * on a target object, and the result is written back as a reply or a SOAP fault. Handling runs in
 * three steps through hooks that the TieBase superclass calls. First, peekFirstBodyElement maps
 * the qualified name of the first body element to an integer opcode stored on the request. Next,
 * readFirstBodyElement uses that opcode to deserialize the body into a request struct. Then
 * processingHook uses it again to pick the invoke method that unpacks the struct, calls the target
 * and sets the response body. The twelve per-operation serializers are looked up once in the
 * constructor and shared by every request, and reflection lookups of interface methods are cached
 * per opcode.
 */
package Repository;

import IxvaTo.DeployIF;
import IxvaTo.TokenFrame;
import IxvaTo.TokenIF;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Extends TieBase, which reads and writes the envelopes and calls the protected hooks below. Every
 * serializer field stays null until initialize has run from the constructor, so no hook may run
 * before construction completes.
 */
public class RepoQueryIF_Tie extends TieBase implements SerializerConstants {
    /**
     * Qualified name of this service port in the WSDL namespace.
     */
    private final static QName portName = new QName("http://pagebox.net/wsdl", "RepoQueryIF");
    /**
     * Opcodes run densely from 0 to 5 because getMethodForOpcode uses them as indexes into the
     * six-slot methodMap. A new operation needs the next number, a larger array and bound, and a
     * case in each of the three switches and both name-matching chains.
     */
    private final static int GetSubscribers_OPCODE = 0;
    private final static int Notify_OPCODE = 1;
    private final static int tokenUnregister_OPCODE = 2;
    private final static int NotifyFix_OPCODE = 3;
    private final static int tokenRegister_OPCODE = 4;
    private final static int frameSend_OPCODE = 5;
    /**
     * Each operation has four names. Two are element names in the WSDL namespace (the ns1_
     * fields), one for the request body and one for the response body. The other two are type
     * names in the types namespace (the ns2_ fields), which pick the matching serializer in
     * initialize. The request element name is what peekFirstBodyElement and
     * getOpcodeForFirstBodyElementName compare against.
     */
    private final static QName ns1_GetSubscribers_GetSubscribers_QNAME = new QName("http://pagebox.net/wsdl", "GetSubscribers");
    private final static QName ns2_GetSubscribers_TYPE_QNAME = new QName("http://pagebox.net/types", "GetSubscribers");
    /**
     * Decodes the GetSubscribers request struct. Like every CombinedSerializer field here, it is
     * assigned only by initialize and is shared by all requests that this instance handles.
     */
    private CombinedSerializer ns2_myRepoQueryIF_GetSubscribers_RequestStruct_SOAPSerializer;
    private final static QName ns1_GetSubscribers_GetSubscribersResponse_QNAME = new QName("http://pagebox.net/wsdl", "GetSubscribersResponse");
    private final static QName ns2_GetSubscribersResponse_TYPE_QNAME = new QName("http://pagebox.net/types", "GetSubscribersResponse");
    /**
     * Encodes the GetSubscribers response struct, which carries the subscriber array, into the
     * response body.
     */
    private CombinedSerializer ns2_myRepoQueryIF_GetSubscribers_ResponseStruct_SOAPSerializer;
    private final static QName ns1_Notify_Notify_QNAME = new QName("http://pagebox.net/wsdl", "Notify");
    private final static QName ns2_Notify_TYPE_QNAME = new QName("http://pagebox.net/types", "Notify");
    private CombinedSerializer ns2_myRepoQueryIF_Notify_RequestStruct_SOAPSerializer;
    private final static QName ns1_Notify_NotifyResponse_QNAME = new QName("http://pagebox.net/wsdl", "NotifyResponse");
    private final static QName ns2_NotifyResponse_TYPE_QNAME = new QName("http://pagebox.net/types", "NotifyResponse");
    private CombinedSerializer ns2_myRepoQueryIF_Notify_ResponseStruct_SOAPSerializer;
    private final static QName ns1_tokenUnregister_tokenUnregister_QNAME = new QName("http://pagebox.net/wsdl", "tokenUnregister");
    private final static QName ns2_tokenUnregister_TYPE_QNAME = new QName("http://pagebox.net/types", "tokenUnregister");
    private CombinedSerializer ns2_myRepoQueryIF_tokenUnregister_RequestStruct_SOAPSerializer;
    private final static QName ns1_tokenUnregister_tokenUnregisterResponse_QNAME = new QName("http://pagebox.net/wsdl", "tokenUnregisterResponse");
    private final static QName ns2_tokenUnregisterResponse_TYPE_QNAME = new QName("http://pagebox.net/types", "tokenUnregisterResponse");
    private CombinedSerializer ns2_myRepoQueryIF_tokenUnregister_ResponseStruct_SOAPSerializer;
    private final static QName ns1_NotifyFix_NotifyFix_QNAME = new QName("http://pagebox.net/wsdl", "NotifyFix");
    private final static QName ns2_NotifyFix_TYPE_QNAME = new QName("http://pagebox.net/types", "NotifyFix");
    private CombinedSerializer ns2_myRepoQueryIF_NotifyFix_RequestStruct_SOAPSerializer;
    private final static QName ns1_NotifyFix_NotifyFixResponse_QNAME = new QName("http://pagebox.net/wsdl", "NotifyFixResponse");
    private final static QName ns2_NotifyFixResponse_TYPE_QNAME = new QName("http://pagebox.net/types", "NotifyFixResponse");
    private CombinedSerializer ns2_myRepoQueryIF_NotifyFix_ResponseStruct_SOAPSerializer;
    private final static QName ns1_tokenRegister_tokenRegister_QNAME = new QName("http://pagebox.net/wsdl", "tokenRegister");
    private final static QName ns2_tokenRegister_TYPE_QNAME = new QName("http://pagebox.net/types", "tokenRegister");
    private CombinedSerializer ns2_myRepoQueryIF_tokenRegister_RequestStruct_SOAPSerializer;
    private final static QName ns1_tokenRegister_tokenRegisterResponse_QNAME = new QName("http://pagebox.net/wsdl", "tokenRegisterResponse");
    private final static QName ns2_tokenRegisterResponse_TYPE_QNAME = new QName("http://pagebox.net/types", "tokenRegisterResponse");
    private CombinedSerializer ns2_myRepoQueryIF_tokenRegister_ResponseStruct_SOAPSerializer;
    private final static QName ns1_frameSend_frameSend_QNAME = new QName("http://pagebox.net/wsdl", "frameSend");
    private final static QName ns2_frameSend_TYPE_QNAME = new QName("http://pagebox.net/types", "frameSend");
    private CombinedSerializer ns2_myRepoQueryIF_frameSend_RequestStruct_SOAPSerializer;
    private final static QName ns1_frameSend_frameSendResponse_QNAME = new QName("http://pagebox.net/wsdl", "frameSendResponse");
    private final static QName ns2_frameSendResponse_TYPE_QNAME = new QName("http://pagebox.net/types", "frameSendResponse");
    private CombinedSerializer ns2_myRepoQueryIF_frameSend_ResponseStruct_SOAPSerializer;
    /**
     * Returned by getNamespaceDeclarations. The array alternates a prefix and its namespace URI,
     * so it holds two prefix/URI pairs.
     */
    private static final String[] myNamespace_declarations = {"ns0", "http://pagebox.net/types", "ns1", "http://java.sun.com/jax-rpc-ri/internal"};
    /**
     * Empty, so getUnderstoodHeaders reports no SOAP header names as handled by this port.
     */
    private final static QName[] understoodHeaderNames = {};

    /**
     * Builds the type-mapping registry from RepoQuery_SerializerRegistry and hands it to TieBase,
     * then fetches the serializers from the inherited internalTypeMappingRegistry. initialize must
     * follow the super call so that the registry is in place. A lookup failure propagates as an
     * Exception, so a partly initialized tie is never returned.
     */
    public RepoQueryIF_Tie() throws Exception {
        super(new RepoQuery_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Expects readFirstBodyElement to have already put the request struct into the request body.
     * Calls GetSubscribers with the struct's single string, wraps the returned AuthSub array in a
     * response struct, and sets it as the body under the GetSubscribersResponse element with its
     * serializer. Only SOAPFaultException is turned into a fault reply; any other exception from
     * the target leaves this method unchanged.
     */
    private void invoke_GetSubscribers(StreamingHandlerState state) throws Exception {
        RepoQueryIF_GetSubscribers_RequestStruct requestObject = null;
        Object requestBodyValue = state.getRequest().getBody().getValue();
        // The body value is either the finished struct or a SOAPDeserializationState, for the case
        // where the deserializer left the object in an intermediate state. In that case the built
        // instance is taken from the state. A value of any other type fails the cast with
        // ClassCastException.
        if (requestBodyValue instanceof SOAPDeserializationState) {
            requestObject = (RepoQueryIF_GetSubscribers_RequestStruct)((SOAPDeserializationState) requestBodyValue).getInstance();
        } else {
            requestObject = (RepoQueryIF_GetSubscribers_RequestStruct) requestBodyValue;
        }
        try {
            // getTarget is cast to RepoQueryIF here, so the target object bound to this tie must
            // implement that interface.
            RepoQueryIF.AuthSub[] result = ((RepoQueryIF)getTarget()).GetSubscribers(requestObject.getString_1());
            RepoQueryIF_GetSubscribers_ResponseStruct responseStruct = new RepoQueryIF_GetSubscribers_ResponseStruct();
            responseStruct.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_GetSubscribers_GetSubscribersResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_myRepoQueryIF_GetSubscribers_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch(SOAPFaultException ex) {
            // Copies the exception's fault code, fault string, actor and detail into the fault
            // info, so the client sees exactly what the target raised.
            SOAPFaultInfo fault = new SOAPFaultInfo(
                ex.getFaultCode(),
                ex.getFaultString(),
                ex.getFaultActor(),
                ex.getDetail()
            );
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            // The serializer's second argument is true exactly when the exception carries no
            // detail.
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            // Marks the response as failed, so the body set just above goes out as a fault rather
            // than a normal reply.
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Passes the string and the UrlStatus array to Notify. Notify returns nothing, so the response
     * struct is empty and only produces the NotifyResponse element. Faults are handled as in
     * invoke_GetSubscribers.
     */
    private void invoke_Notify(StreamingHandlerState state) throws Exception {
        RepoQueryIF_Notify_RequestStruct requestObject = null;
        Object requestBodyValue = state.getRequest().getBody().getValue();
        if (requestBodyValue instanceof SOAPDeserializationState) {
            requestObject = (RepoQueryIF_Notify_RequestStruct)((SOAPDeserializationState) requestBodyValue).getInstance();
        } else {
            requestObject = (RepoQueryIF_Notify_RequestStruct) requestBodyValue;
        }
        try {
            ((RepoQueryIF)getTarget()).Notify(requestObject.getString_1(), requestObject.getArrayOfRepoQueryIF_UrlStatus_2());
            RepoQueryIF_Notify_ResponseStruct responseStruct = new RepoQueryIF_Notify_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_Notify_NotifyResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_myRepoQueryIF_Notify_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch(SOAPFaultException ex) {
            SOAPFaultInfo fault = new SOAPFaultInfo(
                ex.getFaultCode(),
                ex.getFaultString(),
                ex.getFaultActor(),
                ex.getDetail()
            );
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Casts the target to RepoTokenIF rather than RepoQueryIF, so the target must also implement
     * that interface. A ClassCastException here is not caught, because only SOAPFaultException is
     * handled.
     */
    private void invoke_tokenUnregister(StreamingHandlerState state) throws Exception {
        RepoQueryIF_tokenUnregister_RequestStruct requestObject = null;
        Object requestBodyValue = state.getRequest().getBody().getValue();
        if (requestBodyValue instanceof SOAPDeserializationState) {
            requestObject = (RepoQueryIF_tokenUnregister_RequestStruct)((SOAPDeserializationState) requestBodyValue).getInstance();
        } else {
            requestObject = (RepoQueryIF_tokenUnregister_RequestStruct) requestBodyValue;
        }
        try {
            ((RepoTokenIF)getTarget()).tokenUnregister(requestObject.getString_1());
            RepoQueryIF_tokenUnregister_ResponseStruct responseStruct = new RepoQueryIF_tokenUnregister_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_tokenUnregister_tokenUnregisterResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_myRepoQueryIF_tokenUnregister_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch(SOAPFaultException ex) {
            SOAPFaultInfo fault = new SOAPFaultInfo(
                ex.getFaultCode(),
                ex.getFaultString(),
                ex.getFaultActor(),
                ex.getDetail()
            );
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Hands NotifyFix the string and the FixArch array from the request struct. Like Notify, it
     * has no result, so the reply is an empty NotifyFixResponse struct. A SOAPFaultException
     * becomes a fault body with the failure flag set.
     */
    private void invoke_NotifyFix(StreamingHandlerState state) throws Exception {
        RepoQueryIF_NotifyFix_RequestStruct requestObject = null;
        Object requestBodyValue = state.getRequest().getBody().getValue();
        if (requestBodyValue instanceof SOAPDeserializationState) {
            requestObject = (RepoQueryIF_NotifyFix_RequestStruct)((SOAPDeserializationState) requestBodyValue).getInstance();
        } else {
            requestObject = (RepoQueryIF_NotifyFix_RequestStruct) requestBodyValue;
        }
        try {
            ((RepoQueryIF)getTarget()).NotifyFix(requestObject.getString_1(), requestObject.getArrayOfFixArch_2());
            RepoQueryIF_NotifyFix_ResponseStruct responseStruct = new RepoQueryIF_NotifyFix_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_NotifyFix_NotifyFixResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_myRepoQueryIF_NotifyFix_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch(SOAPFaultException ex) {
            SOAPFaultInfo fault = new SOAPFaultInfo(
                ex.getFaultCode(),
                ex.getFaultString(),
                ex.getFaultActor(),
                ex.getDetail()
            );
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Like invoke_tokenUnregister, this calls through RepoTokenIF, passing the single string from
     * the request struct and replying with an empty tokenRegisterResponse struct.
     */
    private void invoke_tokenRegister(StreamingHandlerState state) throws Exception {
        RepoQueryIF_tokenRegister_RequestStruct requestObject = null;
        Object requestBodyValue = state.getRequest().getBody().getValue();
        if (requestBodyValue instanceof SOAPDeserializationState) {
            requestObject = (RepoQueryIF_tokenRegister_RequestStruct)((SOAPDeserializationState) requestBodyValue).getInstance();
        } else {
            requestObject = (RepoQueryIF_tokenRegister_RequestStruct) requestBodyValue;
        }
        try {
            ((RepoTokenIF)getTarget()).tokenRegister(requestObject.getString_1());
            RepoQueryIF_tokenRegister_ResponseStruct responseStruct = new RepoQueryIF_tokenRegister_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_tokenRegister_tokenRegisterResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_myRepoQueryIF_tokenRegister_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch(SOAPFaultException ex) {
            SOAPFaultInfo fault = new SOAPFaultInfo(
                ex.getFaultCode(),
                ex.getFaultString(),
                ex.getFaultActor(),
                ex.getDetail()
            );
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * The only operation whose argument is a structured TokenFrame rather than strings. The target
     * must implement TokenIF, and the DeployIF.Status it returns is stored in the response struct
     * and sent under the frameSendResponse element.
     */
    private void invoke_frameSend(StreamingHandlerState state) throws Exception {
        RepoQueryIF_frameSend_RequestStruct requestObject = null;
        Object requestBodyValue = state.getRequest().getBody().getValue();
        if (requestBodyValue instanceof SOAPDeserializationState) {
            requestObject = (RepoQueryIF_frameSend_RequestStruct)((SOAPDeserializationState) requestBodyValue).getInstance();
        } else {
            requestObject = (RepoQueryIF_frameSend_RequestStruct) requestBodyValue;
        }
        try {
            DeployIF.Status result = ((TokenIF)getTarget()).frameSend(requestObject.getTokenFrame_1());
            RepoQueryIF_frameSend_ResponseStruct responseStruct = new RepoQueryIF_frameSend_ResponseStruct();
            responseStruct.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_frameSend_frameSendResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_myRepoQueryIF_frameSend_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch(SOAPFaultException ex) {
            SOAPFaultInfo fault = new SOAPFaultInfo(
                ex.getFaultCode(),
                ex.getFaultString(),
                ex.getFaultActor(),
                ex.getDetail()
            );
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Runs on the first body element before its content is read. Compares the element's qualified
     * name with the six request element names and records the matching opcode on the request. Both
     * the namespace and the local part must match, so an element named GetSubscribers in the types
     * namespace is not accepted. Any other name throws SOAPProtocolViolationException with the
     * name as its argument, and handling stops there.
     */
    protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        if (bodyReader.getName().equals(ns1_GetSubscribers_GetSubscribers_QNAME)) {
            state.getRequest().setOperationCode(GetSubscribers_OPCODE);
        } else if (bodyReader.getName().equals(ns1_Notify_Notify_QNAME)) {
            state.getRequest().setOperationCode(Notify_OPCODE);
        } else if (bodyReader.getName().equals(ns1_tokenUnregister_tokenUnregister_QNAME)) {
            state.getRequest().setOperationCode(tokenUnregister_OPCODE);
        } else if (bodyReader.getName().equals(ns1_NotifyFix_NotifyFix_QNAME)) {
            state.getRequest().setOperationCode(NotifyFix_OPCODE);
        } else if (bodyReader.getName().equals(ns1_tokenRegister_tokenRegister_QNAME)) {
            state.getRequest().setOperationCode(tokenRegister_OPCODE);
        } else if (bodyReader.getName().equals(ns1_frameSend_frameSend_QNAME)) {
            state.getRequest().setOperationCode(frameSend_OPCODE);
        } else {
            throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized",
                bodyReader.getName().toString()
            );
        }
    }

    /**
     * Relies on the opcode that peekFirstBodyElement stored on the request and deserializes the
     * body with that operation's request serializer. The default branch throws for any opcode
     * outside 0 to 5, giving the number as text.
     */
    protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch(opcode) {
            case GetSubscribers_OPCODE:
                deserialize_GetSubscribers(bodyReader, deserializationContext, state);
                break;
            case Notify_OPCODE:
                deserialize_Notify(bodyReader, deserializationContext, state);
                break;
            case tokenUnregister_OPCODE:
                deserialize_tokenUnregister(bodyReader, deserializationContext, state);
                break;
            case NotifyFix_OPCODE:
                deserialize_NotifyFix(bodyReader, deserializationContext, state);
                break;
            case tokenRegister_OPCODE:
                deserialize_tokenRegister(bodyReader, deserializationContext, state);
                break;
            case frameSend_OPCODE:
                deserialize_frameSend(bodyReader, deserializationContext, state);
                break;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }
    }

    /**
     * Decodes the element with the GetSubscribers request serializer. The result, possibly a
     * pending SOAPDeserializationState, is stored as the request body under the same element name,
     * where invoke_GetSubscribers later reads it.
     */
    private void deserialize_GetSubscribers(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object rqst = ns2_myRepoQueryIF_GetSubscribers_RequestStruct_SOAPSerializer.deserialize(ns1_GetSubscribers_GetSubscribers_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_GetSubscribers_GetSubscribers_QNAME);
        bodyBlock.setValue(rqst);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern for Notify. The deserialized value must end up as the request body, because
     * invoke_Notify reads it only from there.
     */
    private void deserialize_Notify(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object rqst = ns2_myRepoQueryIF_Notify_RequestStruct_SOAPSerializer.deserialize(ns1_Notify_Notify_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_Notify_Notify_QNAME);
        bodyBlock.setValue(rqst);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Decodes the tokenUnregister request struct, which holds one string, and stores it as the
     * request body.
     */
    private void deserialize_tokenUnregister(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object rqst = ns2_myRepoQueryIF_tokenUnregister_RequestStruct_SOAPSerializer.deserialize(ns1_tokenUnregister_tokenUnregister_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_tokenUnregister_tokenUnregister_QNAME);
        bodyBlock.setValue(rqst);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Decodes the NotifyFix request struct, including its FixArch array, and stores it as the
     * request body for invoke_NotifyFix.
     */
    private void deserialize_NotifyFix(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object rqst = ns2_myRepoQueryIF_NotifyFix_RequestStruct_SOAPSerializer.deserialize(ns1_NotifyFix_NotifyFix_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_NotifyFix_NotifyFix_QNAME);
        bodyBlock.setValue(rqst);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Decodes the tokenRegister request struct and stores it as the request body for
     * invoke_tokenRegister.
     */
    private void deserialize_tokenRegister(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object rqst = ns2_myRepoQueryIF_tokenRegister_RequestStruct_SOAPSerializer.deserialize(ns1_tokenRegister_tokenRegister_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_tokenRegister_tokenRegister_QNAME);
        bodyBlock.setValue(rqst);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Decodes the frameSend request struct, which holds a TokenFrame, and stores it as the request
     * body for invoke_frameSend.
     */
    private void deserialize_frameSend(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        Object rqst = ns2_myRepoQueryIF_frameSend_RequestStruct_SOAPSerializer.deserialize(ns1_frameSend_frameSend_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_frameSend_frameSend_QNAME);
        bodyBlock.setValue(rqst);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Runs after the body has been read, and switches on the same opcode to call the target. The
     * opcode must therefore not change between readFirstBodyElement and this hook, or a struct of
     * one type would be cast as another. The default branch throws with the opcode as text.
     */
    protected void processingHook(StreamingHandlerState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch(opcode) {
            case GetSubscribers_OPCODE:
                invoke_GetSubscribers(state);
                break;
            case Notify_OPCODE:
                invoke_Notify(state);
                break;
            case tokenUnregister_OPCODE:
                invoke_tokenUnregister(state);
                break;
            case NotifyFix_OPCODE:
                invoke_NotifyFix(state);
                break;
            case tokenRegister_OPCODE:
                invoke_tokenRegister(state);
                break;
            case frameSend_OPCODE:
                invoke_frameSend(state);
                break;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * The SOAP 1.1 encoding style URI. initialize passes the same value to every serializer
     * lookup.
     */
    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Uses the same name-to-opcode mapping as peekFirstBodyElement, but stores nothing and never
     * throws for an unknown name. A null name gives -1, and an unmatched name is passed to
     * TieBase. For example, the frameSend request element returns 5.
     */
    public int getOpcodeForFirstBodyElementName(QName firstBodyElementName) {
        if (firstBodyElementName == null) return -1;
        if (firstBodyElementName.equals(ns1_GetSubscribers_GetSubscribers_QNAME)) {
            return GetSubscribers_OPCODE;
        } else if (firstBodyElementName.equals(ns1_Notify_Notify_QNAME)) {
            return Notify_OPCODE;
        } else if (firstBodyElementName.equals(ns1_tokenUnregister_tokenUnregister_QNAME)) {
            return tokenUnregister_OPCODE;
        } else if (firstBodyElementName.equals(ns1_NotifyFix_NotifyFix_QNAME)) {
            return NotifyFix_OPCODE;
        } else if (firstBodyElementName.equals(ns1_tokenRegister_tokenRegister_QNAME)) {
            return tokenRegister_OPCODE;
        } else if (firstBodyElementName.equals(ns1_frameSend_frameSend_QNAME)) {
            return frameSend_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(firstBodyElementName);
    }

    /**
     * Resolves the reflection Method on RepoQueryIF by operation name, with parameter types that
     * mirror each operation's arguments. For instance, opcode 1 looks up Notify(String,
     * UrlStatus[]). An opcode with no case leaves method null. getMethod throws
     * NoSuchMethodException when the interface has no public method with that signature.
     */
    private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        Method method = null;
        switch(opcode) {
            case GetSubscribers_OPCODE:
                Class[] argsClass0 = {String.class};
                method = RepoQueryIF.class.getMethod("GetSubscribers", argsClass0);
                break;
            case Notify_OPCODE:
                Class[] argsClass1 = {String.class, RepoQueryIF.UrlStatus[].class};
                method = RepoQueryIF.class.getMethod("Notify", argsClass1);
                break;
            case tokenUnregister_OPCODE:
                Class[] argsClass2 = {String.class};
                method = RepoQueryIF.class.getMethod("tokenUnregister", argsClass2);
                break;
            case NotifyFix_OPCODE:
                Class[] argsClass3 = {String.class, FixArch[].class};
                method = RepoQueryIF.class.getMethod("NotifyFix", argsClass3);
                break;
            case tokenRegister_OPCODE:
                Class[] argsClass4 = {String.class};
                method = RepoQueryIF.class.getMethod("tokenRegister", argsClass4);
                break;
            case frameSend_OPCODE:
                Class[] argsClass5 = {TokenFrame.class};
                method = RepoQueryIF.class.getMethod("frameSend", argsClass5);
                break;
        }
        return method;
    }
    /**
     * Per-opcode cache filled lazily by getMethodForOpcode. Its length of 6 must equal the number
     * of opcodes.
     */
    private Method[] methodMap = new Method[6];

    /**
     * Returns null for opcodes below 0 or from 6 upward. For example, the -1 that
     * getOpcodeForFirstBodyElementName gives for a null name yields null here instead of an
     * ArrayIndexOutOfBoundsException. The first call for a valid opcode fills its slot, and later
     * calls return the cached Method.
     */
    public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        if (opcode <= -1) return null;
        if (opcode >= 6) return null;
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }

    /**
     * Returns the shared static array itself rather than a copy, so callers must treat it as
     * read-only.
     */
    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    /**
     * Returns the shared empty header-name array, which stays the same for every instance.
     */
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Fetches each of the twelve request and response serializers by the SOAP encoding style, the
     * Java struct class and the XML type name, then casts each one to CombinedSerializer. The
     * lookups are independent of each other, so their order does not matter. Any result that is
     * not a CombinedSerializer throws ClassCastException and fails the constructor.
     */
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myRepoQueryIF_tokenUnregister_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF_tokenUnregister_RequestStruct.class, ns2_tokenUnregister_TYPE_QNAME);
        ns2_myRepoQueryIF_NotifyFix_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF_NotifyFix_RequestStruct.class, ns2_NotifyFix_TYPE_QNAME);
        ns2_myRepoQueryIF_Notify_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF_Notify_ResponseStruct.class, ns2_NotifyResponse_TYPE_QNAME);
        ns2_myRepoQueryIF_frameSend_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF_frameSend_RequestStruct.class, ns2_frameSend_TYPE_QNAME);
        ns2_myRepoQueryIF_frameSend_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF_frameSend_ResponseStruct.class, ns2_frameSendResponse_TYPE_QNAME);
        ns2_myRepoQueryIF_GetSubscribers_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF_GetSubscribers_RequestStruct.class, ns2_GetSubscribers_TYPE_QNAME);
        ns2_myRepoQueryIF_tokenRegister_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF_tokenRegister_ResponseStruct.class, ns2_tokenRegisterResponse_TYPE_QNAME);
        ns2_myRepoQueryIF_tokenRegister_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF_tokenRegister_RequestStruct.class, ns2_tokenRegister_TYPE_QNAME);
        ns2_myRepoQueryIF_NotifyFix_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF_NotifyFix_ResponseStruct.class, ns2_NotifyFixResponse_TYPE_QNAME);
        ns2_myRepoQueryIF_tokenUnregister_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF_tokenUnregister_ResponseStruct.class, ns2_tokenUnregisterResponse_TYPE_QNAME);
        ns2_myRepoQueryIF_Notify_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF_Notify_RequestStruct.class, ns2_Notify_TYPE_QNAME);
        ns2_myRepoQueryIF_GetSubscribers_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF_GetSubscribers_ResponseStruct.class, ns2_GetSubscribersResponse_TYPE_QNAME);
    }
}
