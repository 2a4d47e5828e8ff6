package com.fasterxml.jackson.jr.ob;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.TreeCodec;
import com.fasterxml.jackson.jr.ob.impl.JSONReader;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterator that is used for accessing root-level sequence of values, read
 * as beans, as generic values, or as trees (via {@link TreeCodec}).
 *<p>
 * Note that although {@link java.lang.Iterator#next()} can throw runtime exceptions
 * it cannot throw something like {@link IOException}; {@link #nextValue} can.
 *
 * @param <T> Type (bean) of values Iterator is used to read
 */
@SuppressWarnings("unchecked")
public class ValueIterator<T extends Object>
implements Iterator<T>, Closeable
{
    // // Modes
    
    protected final static int MODE_BEAN = 1;
    protected final static int MODE_ANY = 2;
    protected final static int MODE_TREE = 3;

    // // Iteration states

    protected final static int STATE_CLOSED = 0;
    /**
     * HAS_VALUE means the parser sits on an unread value; NEED_RESYNC follows a failed read whose
     * leftover tokens must be skipped.
     */
    protected final static int STATE_NEED_RESYNC = 1;
    protected final static int STATE_MAY_HAVE_VALUE = 2;
    protected final static int STATE_HAS_VALUE = 3;

    /**
     * Helper object used for handling details of data-binding; not used except
     * for Object/Bean/POJO (and not for Tree) mode.
     */
    protected final JSONReader _reader;

    protected final TreeCodec _treeCodec;
    
    /**
     * Base type of values parsed; only meaningful for Bean-binding
     */
    protected final Class<?> _type;
    
    /**
     * MODE_BEAN needs _reader and _type, MODE_ANY needs _reader, and MODE_TREE needs _treeCodec.
     */
    protected final int _mode;
    
    /**
     * Underlying parser for the stream
     */
    protected final JsonParser _parser;

    /**
     * Context instance for the array context: used for
     * verification and resynchronization (under error conditions,
     * or when skipping values)
     */
    protected final JsonStreamContext _seqContext;

    /**
     * Flag that indicates what should happen with related parser
     * when this iterator is closed: if `true`, parser should also
     * be closed; if `false`, not.
     */
    protected final boolean _closeParser;

    /**
     * Internal state used mostly to ensure that calls to {@link #close}
     * are idempotent, so it is safe to call it within a finally block.
     */
    protected int _state;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    protected ValueIterator(int mode, Class<?> vt,
            JsonParser p, JSONReader r, TreeCodec tc,
            boolean closeParser)
    {
        _mode = mode;
        _type = vt;
        _parser = p;
        _reader = r;
        _treeCodec = tc;
        _closeParser = closeParser;
        // A null parser yields an already-closed iterator; EMPTY_ITERATOR relies on this.
        if (p == null) {
            _state = STATE_CLOSED;
            _seqContext = null;
        } else {
            JsonStreamContext ctxt = p.getParsingContext();
            // remember to clear variant of `expect Array` case
            if (closeParser && p.isExpectedStartArrayToken()) {
                p.clearCurrentToken();
            } else {
                JsonToken t =  p.currentToken();
                if ((t == JsonToken.START_OBJECT) || (t == JsonToken.START_ARRAY)) {
                    // When the parser sits on a value's start token, that token is the first
                    // value, so the sequence context is the enclosing one.
                    ctxt = ctxt.getParent();
                }
            }
            _seqContext = ctxt;
            _state = STATE_MAY_HAVE_VALUE;
        }
    }

    @SuppressWarnings("rawtypes")
    protected final static ValueIterator<?> EMPTY_ITERATOR =
            new ValueIterator(MODE_BEAN, null, null, null, null, false);

    /**
     * The unchecked cast is harmless because this iterator never yields a value.
     */
    protected static <T> ValueIterator<T> emptyIterator() {
        return (ValueIterator<T>) EMPTY_ITERATOR;
    }
    
    /*
    /**********************************************************************
    /* Exception handling, problem reporting
    /**********************************************************************
     */

    protected <R extends Object> R _handleIOException(IOException e) { 
        // The generic return type lets callers write "return _handle...(e)"; the method always
        // throws.
        throw new RuntimeException(e.getMessage(), e);
    }

    protected <R extends Object> R _handleMappingException(JSONObjectException e) { 
            throw new RuntimeException(e.getMessage(), e);
    }
    
    protected <R extends Object> R _throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Method called to mostly reset parser so that we can access the next
     * entry, when the previous one threw an exception.
     * Reset here is pretty simple: skip possible unconsumed value; or,
     * if we have not yet started the array, close the Array context.
     */
    protected void _resync() throws IOException 
    {
        final JsonParser p = _parser;
        // Reading ahead stops when the parser is back in the sequence context, or at end of input.
        if (p.getParsingContext() != _seqContext) {
            for (;;) {
                JsonToken t = p.nextToken();
                if (t == JsonToken.END_ARRAY || t == JsonToken.END_OBJECT) {
                    if (p.getParsingContext() == _seqContext) {
                        // Clearing the token makes hasNextValue read the next token instead of
                        // treating the end token as a value.
                        p.clearCurrentToken();
                        break;
                    }
                    continue;
                }
                if (t == JsonToken.START_ARRAY || t == JsonToken.START_OBJECT) {
                    p.skipChildren();
                    continue;
                }
                if (t == null) { // end of input
                    break;
                }
            }
        }
    }

    @Override
    public void close() throws IOException
    {
        // Idempotent. It closes the parser whenever one exists; _closeParser only governs the
        // automatic close at end of input.
        if (_state != STATE_CLOSED) {
            _state = STATE_CLOSED;
            if (_parser != null) {
                _parser.close();
            }
        }
    }

    /*
    /**********************************************************************
    /* Introspection
    /**********************************************************************
     */

    public JsonParser getParser() {
        return _parser;
    }

    public JsonLocation currentLocation() {
        return _parser.currentLocation();
    }

    @Deprecated
    public JsonLocation getCurrentLocation() {
        return currentLocation();
    }
    
    /*
    /**********************************************************************
    /* Basic iteration; wrappers over standard methods for marginal convenience
    /**********************************************************************
     */

    @Override
    public boolean hasNext() {
        // Iterator cannot throw checked exceptions, so both kinds become RuntimeException.
        // JSONObjectException is caught before IOException so it reaches its own handler.
        try {
            return hasNextValue();
        } catch (JSONObjectException e) {
            return _handleMappingException(e);
        } catch (IOException e) {
            return _handleIOException(e);
        }
    }

    @Override
    public T next() {
        try {
            return nextValue();
        } catch (JSONObjectException e) {
            return _handleMappingException(e);
        } catch (IOException e) {
            return _handleIOException(e);
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
    
    /*
    /**********************************************************************
    /* Extended API: iteration methods
    /**********************************************************************
     */
    
    public boolean hasNextValue() throws IOException
    {
        switch (_state) {
        case STATE_CLOSED:
            return false;
        case STATE_NEED_RESYNC:
            _resync();
            break;
        case STATE_MAY_HAVE_VALUE:
            break;
        default:
            // HAS_VALUE returns true without advancing, so repeated calls do not skip values.
            return true;
        }
        final JsonParser p = _parser;
        // A null token means the previous value was consumed. A non-null token is the first value
        // left by the constructor.
        if (p.currentToken() == null) {
            JsonToken t = p.nextToken();
            // END_ARRAY ends a wrapped array; null ends a root-level sequence.
            if (t == null || t == JsonToken.END_ARRAY) {
                _state = STATE_CLOSED;
                if (_closeParser && (_parser != null)) {
                    p.close();
                }
                return false;
            }
        }
        // State is still ok, just need to flag we have it
        _state = STATE_HAS_VALUE;
        return true;
    }
    
    public T nextValue() throws IOException
    {
        // HAS_VALUE matches no case and falls straight through to reading.
        switch (_state) {
        case STATE_CLOSED:
            return _throwNoSuchElement();
        case STATE_NEED_RESYNC:
        case STATE_MAY_HAVE_VALUE:
            if (!hasNextValue()) {
                return _throwNoSuchElement();
            }
            break;
        }
        T result;
        boolean ok = false;
        
        try {
            switch (_mode) {
            case MODE_BEAN:
                result = (T) _reader.readBean(_type);
                break;
            case MODE_ANY:
                result = (T) _reader.readValue();
                break;
            case MODE_TREE:
                result = (T) _treeCodec.readTree(_parser);
                break;
            default:
                throw new IllegalStateException("Invalid mode: "+_mode);
            }
            ok = true;
        } finally {
            // The token is cleared either way. After a failure, the next hasNextValue first skips
            // the rest of the broken value.
            if (ok) {
                _state = STATE_MAY_HAVE_VALUE;
                // If we were successful, still need to flush out value
                _parser.clearCurrentToken();
            } else {
                _state = STATE_NEED_RESYNC;
                _parser.clearCurrentToken();
            }
        }
        return result;
    }

    /**
     * Method for iterating over and buffering all value(s) iterator has access
     * to, using aggregate types exposed by <code>java.util</code> package.
     *
     * @param <C> Collection to aggregate result values in (must be compatible with
     *   {@link java.util.ArrayList} for declared value type)
     * @param result Collection (of type defined by caller) into which results are appended
     *
     * @return Passed-in {@code result} container
     */
    public <C extends Collection<? super T>> C readAll(C result) throws IOException
    {
        // Drains the iterator. With _closeParser set, the parser is closed once input ends.
        while (hasNextValue()) {
            result.add(nextValue());
        }
        return result;
    }
    
    /**
     * Convenience method for equivalent of:
     *<pre>
     *   {@link #readAll(Collection)}(new ArrayList());
     *</pre>
     */
    public List<T> readAll() throws IOException {
        return readAll(new ArrayList<T>());
    }

    /**
     * Variant of {@link #readAll(Collection)} for {@link java.util.List} containers.
     *
     * @param list Collection into which content is to be added (and returned)
     * @param <L> Result type (usually {@link java.util.List})
     *
     * @return Aggregated {@link java.util.List} that contains all values
     *    {@link ValueIterator} (instance) had access to
     */
    public <L extends List<? super T>> L readAll(L list) throws IOException {
        while (hasNextValue()) {
            list.add(nextValue());
        }
        return list;
    }
}
